/*
 * Parcelable, mutable record of a bullet choice: id, drawable resource defaulting to the add icon,
 * name, selection flag and type.
 */
package com.torvavel.journal.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.torvavel.journal.R
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddBulletModel(
    var id: Int = 0,
    var bullet: Int = R.drawable.ic_baseline_add_24,
    var nameOfBullet: String = "",
    var isSelected: Boolean = false,
    var bulletType: String = ""
):Parcelable
