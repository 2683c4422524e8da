/*
 * Holds one remote flag saying whether a given ad placement is shown.
 */
package com.torvavel.journal.core.helper

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class RemoteAdDetails(
    @b_2("show")
    val show: Boolean = false
)
