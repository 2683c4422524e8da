/*
 * Holds the remote subscription setting as an integer type, defaulting to one.
 */
package com.torvavel.journal.core.helper

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class RemoteAdDetailsForSubscription(
    @b_2("type")
    val type: Int = 1
)
