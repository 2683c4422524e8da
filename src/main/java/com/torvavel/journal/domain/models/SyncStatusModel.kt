/*
 * Holds status and callFrom strings as a mutable Parcelable value.
 */
package com.torvavel.journal.domain.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SyncStatusModel(var status:String, var callFrom:String):Parcelable
