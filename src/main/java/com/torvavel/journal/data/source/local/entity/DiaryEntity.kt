package com.torvavel.journal.data.source.local.entity

import androidx.annotation.Keep

/**
 * Kept from shrinking so its class and field names survive minification; createdTime and the text
 * columns are nullable, so readers must handle null.
 */
@Keep
data class DiaryEntity(
    val id: Int,
    val html: String?,
    val title: String?,
    val mood: Int,
    val time: Long,
    val fontSize: Int,
    val fontColor:String?,
    val fontJustification:String?,
    val fontFamily: String?,

    val font: String?,
    val background: String?,
    val backgroundColor: Int,
    val bgCategory:String?,
    val cssPath:String?,
    val jsPath:String?,
    var dayOfMonth: Int,
    var month: Int,
    var year: Int,
    var customTime: String?,
    var customTimeInMillis: Long ,
    var deleteStatus : Int,
    var lastModified:Long,
    var createdTime : Long?,
    var temp1: String?,
    var temp2: String?,
    var temp3: String?
)
