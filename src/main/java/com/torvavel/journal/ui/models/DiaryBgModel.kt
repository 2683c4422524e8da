/*
 * Describes one diary background entry by path, color, category id, and selection and premium
 * flags.
 */
package com.torvavel.journal.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DiaryBgModel(var id: Int = 0, var bgPath: String="", var bgColor: Int = 0, var isSelected: Boolean=false,
    var categoryId:String ="",var premiumCheck: Boolean=false): Parcelable
