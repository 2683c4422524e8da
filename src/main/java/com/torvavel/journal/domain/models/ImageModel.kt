/*
 * Describes one image linked to a diary by diaryId, with timestamps and calendar date fields, and
 * is Parcelable for passing in Android Bundles.
 */
package com.torvavel.journal.domain.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImageModel(
        var id:Int? = 0,
        var diaryId:Long,
        var path:String,
        var time:Long,
        var diaryTime:Long,
        var dayOfMonth:Int,
        var month:Int,
        var year:Int
) : Parcelable
