/*
 * Describes one font choice by a font string and display name, whose default is Default.
 */
package com.torvavel.journal.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FontListModel(var id: Int = 0, var font: String = "fonts/R.font.poppins_regular", var name: String = "Default",var isSelected: Boolean=false) : Parcelable
