/*
 * Holds a date and clock time as separate fields, with an am_pm string and a customTimeInMillis
 * value; every field is mutable, and the class is Parcelable.
 */
package com.torvavel.journal.domain.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep @Parcelize
data class TimeModel(
        var dayOfMonth:Int,
        var dayOfMonthInEnglish:String,
        var month:Int,
        var year:Int,
        var hours:Int,
        var minutes:Int,
        var am_pm:String,
        var customTimeInMillis:Long): Parcelable
