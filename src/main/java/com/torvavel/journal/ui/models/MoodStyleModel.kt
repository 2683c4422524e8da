/*
 * Groups a named mood pack with its SetMoodModel entries and a selection flag, all Parcelable.
 */
package com.torvavel.journal.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MoodStyleModel(var id: Int = 0, var moodPackName: String = "",
var moodsList: List<SetMoodModel> = ArrayList(),var isSelected: Boolean=false) : Parcelable
