/*
 * Holds the settings for each ad placement and looks them up by name. fetchAdConfigFromRemote
 * first checks the shared adConfigs cache. If the cache is null, it reads a JSON string from
 * Firebase Remote Config and parses it with Gson into RemoteAdConfig entries. It maps each entry
 * onto a fresh AdConfig, caches the list, and then searches it by adName. When no entry matches,
 * or when parsing throws, the AdConfigManager enum constant named after the request supplies the
 * settings. While adConfigs stays non-null, later calls skip Remote Config entirely.
 */
package com.hm.admanagerx

import androidx.annotation.Keep
import com.google.android.gms.ads.AdSize
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import ads.AdConfigManager
import com.torvavel.journal.R

@Keep
data class AdConfig(
    var adName: String = "",
    var isAdShow: Boolean = true,
    var adId: Any = "",
    var adType: Int = 0, // 1 = Banner, 2 = Native
    var isShowLoadingBeforeAd: Boolean = false,
    var beforeAdLoadingTimeInMs: Long = 1500,
    var isAdLoadAgain: Boolean = false,
    var adSize: Int = 0, // only read from remote for banner ads
    var nativeLayout: Int = 0, // only read from remote for native ads
    var adShowCount: Int = 0,
    var isShowCountAd: Boolean = false,
    var fullScreenAdCount: Long = 0,
    var fullScreenAdLoadOnCount: Long = 0,
    var fullScreenAdSessionCount: Long = 0,
    // Full Screen Ad Layout
    var fullScreenAdLoadingLayout: Int = R.layout.ad_loading_layout_v2,
    // Native Ad Layout
    var nativeAdLayout: Int = R.layout.nativeadlayout_base,
    var bannerAdSize: AdSize? = null,
    var bannerAdLoadingLayout: Int = R.layout.layout_banner_loading,
    var isAppOpenAdAppLevel1: Boolean = false,
    var adShowCounter: Int = 0

) {
    companion object {
        /**
         * One list shared by every instance; null means no remote load has succeeded yet.
         */
        @JvmField
        var adConfigs: List<AdConfig>? = null
    }

    /**
     * Enum valueOf throws when no constant has exactly this name, and the exception is swallowed
     * so the caller simply gets null.
     */
    private fun tryGettingDefaults(ad: String): AdConfig? {
        try {
            return AdConfigManager.valueOf(ad).adConfig
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Only the ad argument matters, not this instance's fields; when several entries share an
     * adName, the first in list order wins.
     */
    fun fetchAdConfigFromRemote(ad: String): AdConfig? {
        if (adConfigs != null) {
            adConfigs?.forEach {
                it.toString()
            }
            return adConfigs?.firstOrNull { it.adName == ad }
                ?: return tryGettingDefaults(ad)
        } else {
            val rawList =
                FirebaseRemoteConfig.getInstance().getString("ads_config_release_04_11_2025")
            // Any parse or mapping failure lands in the catch, which leaves adConfigs null so the
            // next call tries Remote Config again.
            try {
                val response: List<RemoteAdConfig> =
                    Gson().fromJson(rawList, AdConfigListType().type)

                response.toString()

                adConfigs =
                    response.map { remoteAdConfig ->
                        val adConfig = AdConfig()
                        adConfig.adShowCount = remoteAdConfig.adShowCount
                        // Each nullable remote field falls back to the constructor default; for
                        // example, a missing beforeAdLoadingTimeInMs stays 1500.
                        adConfig.adName = remoteAdConfig.adName ?: adConfig.adName
                        adConfig.adId = remoteAdConfig.adId ?: adConfig.adId
                        adConfig.isAdShow = remoteAdConfig.isAdShow ?: adConfig.isAdShow
                        adConfig.adType = remoteAdConfig.adType ?: adConfig.adType
                        adConfig.isShowLoadingBeforeAd =
                            remoteAdConfig.isShowLoadingBeforeAd ?: adConfig.isShowLoadingBeforeAd
                        adConfig.beforeAdLoadingTimeInMs =
                            remoteAdConfig.beforeAdLoadingTimeInMs ?: adConfig.beforeAdLoadingTimeInMs
                        adConfig.isAdLoadAgain =
                            remoteAdConfig.isAdLoadAgain ?: adConfig.isAdLoadAgain
                        adConfig.isAppOpenAdAppLevel1 =
                            remoteAdConfig.isAppOpenAdAppLevel1 ?: adConfig.isAppOpenAdAppLevel1

                        // Only banner entries (type 1) take adSize from remote; other types keep
                        // 0.
                        when (adConfig.adType) {
                            1 -> adConfig.adSize = remoteAdConfig.adSize ?: adConfig.adSize
                        }

                        when (adConfig.adType) {
                            2 -> {

                                adConfig.nativeLayout =
                                    remoteAdConfig.nativeLayout ?: adConfig.nativeLayout

                                // Maps the remote index to a layout resource, e.g. 2 gives
                                // nativeadlayout_small; an unknown index such as 7 keeps
                                // nativeadlayout_base.
                                adConfig.nativeAdLayout = when (adConfig.nativeLayout) {
                                    0 -> R.layout.nativeadlayout_base
                                    1 -> R.layout.nativeadlayout_medium
                                    2 -> R.layout.nativeadlayout_small
                                    3 -> R.layout.nativeadlayout_fullscreen
                                    else -> adConfig.nativeAdLayout
                                }

                            }
                        }

                        return@map adConfig
                    }



                // If no cached entry has this name, the elvis returns the enum defaults instead.
                return adConfigs?.firstOrNull { it.adName == ad }
                    ?: return tryGettingDefaults(ad)
            } catch (e: Exception) {
                e.message
                return tryGettingDefaults(ad)
            }
        }
    }
}
