package com.torvavel.journal.domain.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Immutable, unlike the other var-based models here; id is nullable but defaults to 0.
 */
@Keep @Parcelize
data class RepeatDayModel(val id:Int? = 0, val day:String, val sortValue:Int) : Parcelable
