/*
 * Groups per-placement ad flags and the subscription setting into one object mapped from JSON keys
 * of the same names; every placement defaults to shown except reward_ad.
 */
package com.torvavel.journal.core.helper

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * leaving keys absent from the JSON at these defaults.
 */
@Keep
data class RemoteAdSettings(
    @b_2("save_interstitial")
    val save_interstitial: RemoteAdDetails = RemoteAdDetails(
        show = true
    ),
    @b_2("splash_interstitial")
    val splash_interstitial: RemoteAdDetails = RemoteAdDetails(
        show = true
    ),
    @b_2("exit_native")
    val exit_native: RemoteAdDetails = RemoteAdDetails(
        show = true
    ),
    @b_2("lang_native")
    val lang_native: RemoteAdDetails = RemoteAdDetails(
        show = true
    ), @b_2("home_native")
    val home_native: RemoteAdDetails = RemoteAdDetails(
        show = true
    ),@b_2("open_app")
    val open_app: RemoteAdDetails = RemoteAdDetails(
        show = true
    ),
    @b_2("reward_ad")
    val reward_ad: RemoteAdDetails = RemoteAdDetails(
        show = false
    ),

    @b_2("subscription")
    val subscription: RemoteAdDetailsForSubscription = RemoteAdDetailsForSubscription(
        type = 1
    )
)
