/*
 * Parcelable pair of a bullet name and an isAdd flag, defaulting to empty and false.
 */
package com.torvavel.journal.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BulletAddUsingJS(
    var nameOfBullet: String = "",
    var isAdd: Boolean = false
) : Parcelable
