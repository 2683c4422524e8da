package com.torvavel.journal.domain.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Immutable, unlike the other var-based models here; id defaults to null, so Room assigns it.
 */
@Keep @Parcelize
data class RepeatDayModel(val id:Int? = null, val day:String, val sortValue:Int) : Parcelable
