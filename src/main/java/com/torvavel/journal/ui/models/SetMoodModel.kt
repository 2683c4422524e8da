/*
 * Describes one mood: mood is a drawable resource id defaulting to
 * R.drawable.pack_default_smile_ic, alongside pack id, name and selection.
 */
package com.torvavel.journal.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.torvavel.journal.R
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SetMoodModel(var id: Int = 0, var mood: Int = R.drawable.pack_default_smile_ic, var packId: Int = 0, var moodName: String = "",var isSelected: Boolean=false) : Parcelable
