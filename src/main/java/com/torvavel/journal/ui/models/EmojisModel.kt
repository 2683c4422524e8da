/*
 * Carries one emoji string with its category and a selection flag, as a Parcelable value.
 */
package com.torvavel.journal.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EmojisModel(var id: Int = 0, var emoji: String = "", var category: String = "",var isSelected: Boolean=false) : Parcelable
