package com.hm.admanagerx

import androidx.annotation.Keep

/**
 * One entry of the remote ads list as Gson reads it; a field missing from the JSON stays null
 * (adShowCount stays 0) and AdConfig keeps its own default for it.
 */
@Keep
data class RemoteAdConfig(
    val adName: String? = null,
    val isAdShow: Boolean? = null,
    val adId: String? = null,
    val adType: Int? = null,
    val isShowLoadingBeforeAd: Boolean? = null,
    val beforeAdLoadingTimeInMs: Long? = null,
    val isAdLoadAgain: Boolean? = null,
    val adSize: Int? = null,
    val nativeLayout: Int? = null,
    val adShowCount: Int = 0,
    val isAppOpenAdAppLevel1: Boolean? = null
)
