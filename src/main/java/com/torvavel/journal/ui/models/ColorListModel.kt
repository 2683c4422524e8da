/*
 * Parcelable, mutable colour entry: id, colour string defaulting to "#000000", and a selection
 * flag.
 */
package com.torvavel.journal.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ColorListModel(
    var id: Int = 0,
    var color: String = "#000000",
    var isSelected: Boolean = false
) : Parcelable
