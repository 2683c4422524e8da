/*
 * Holds one image path linked to a diary by diaryId, keeping the image's own time beside the
 * diary's time.
 */
package com.torvavel.journal.data.source.local.entity

import androidx.annotation.Keep

/**
 * Here id may be null, while every text field must be non-null.
 */
@Keep
data class ImageEntity(
    val id: Int?,
    val diaryId: Long,
    val path: String,
    val time: Long,
    val diaryTime: Long,

    var dayOfMonth: Int,
    var month: Int,
    var year: Int,
    var temp1: String,
    var temp2: String,
    var temp3: String
)
