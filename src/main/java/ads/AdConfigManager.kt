/*
 * Lists each ad placement as an enum entry holding its built-in AdConfig: an ad unit id from one
 * of four shared constants, a numeric ad type and, for a few entries, extra flags. AdHost uses the
 * entry's name() both as the key of the remote lookup and as the key of its loader maps. It reads
 * adType from this built-in config, not the remote one, to choose the banner, native, interstitial
 * or app-open path, so a remote entry cannot change a placement's type.
 */
package ads

import com.hm.admanagerx.AdConfig

/**
 * Every placement of one type shares one of these ids, so they load from the same unit unless the
 * remote entry supplies another config, which AdHost passes to the loaders in place of this one.
 */
private const val TEST_APP_OPEN_ID = "ca-app-pub-3940256099942544/9257395921"
private const val TEST_INTER_ID = "ca-app-pub-3940256099942544/1033173712"
private const val TEST_BANNER_ID = "ca-app-pub-3940256099942544/6300978111"
private const val TEST_NATIVE_ID = "ca-app-pub-3940256099942544/2247696110"

/**
 * Every ad placement of the app with its built-in config. The entry name is the adName looked up
 * in the remote list (AdConfig.fetchAdConfigFromRemote), which overrides these defaults.
 * adType: 1 banner, 2 native, 3 rewarded, 4 interstitial, 5 app open.
 */
enum class AdConfigManager(@JvmField val adConfig: AdConfig) {
    /**
     * Renaming an entry changes the key under which its remote config and its loaders are found.
     */
    APP_LEVEL_OPEN_AD(AdConfig(adName = "APP_LEVEL_OPEN_AD", adId = TEST_APP_OPEN_ID, adType = 5, isAppOpenAdAppLevel1 = true, fullScreenAdSessionCount = 0)),
    SPLASH_FIRST_APP_OPEN_AD(AdConfig(adName = "SPLASH_FIRST_APP_OPEN_AD", adId = TEST_APP_OPEN_ID, adType = 5)),
    SPLASH_RETURNING_APP_OPEN_AD(AdConfig(adName = "SPLASH_RETURNING_APP_OPEN_AD", adId = TEST_APP_OPEN_ID, adType = 5)),
    SPLASH_FIRST_INTER_AD(AdConfig(adName = "SPLASH_FIRST_INTER_AD", adId = TEST_INTER_ID, adType = 4)),
    SPLASH_RETURNING_INTER_AD(AdConfig(adName = "SPLASH_RETURNING_INTER_AD", adId = TEST_INTER_ID, adType = 4)),
    SPLASH_BANNER_ADS(AdConfig(adName = "SPLASH_BANNER_ADS", adId = TEST_BANNER_ID, adType = 1)),
    HOME_SCREEN_ADS_TYPE(AdConfig(adName = "HOME_SCREEN_ADS_TYPE", adId = TEST_NATIVE_ID, adType = 2)),
    HOME_SCREEN_NATIVE_ADS(AdConfig(adName = "HOME_SCREEN_NATIVE_ADS", adId = TEST_NATIVE_ID, adType = 2)),
    HOME_BANNER_ADS(AdConfig(adName = "HOME_BANNER_ADS", adId = TEST_BANNER_ID, adType = 1)),
    EXIT_NATIVE_AD(AdConfig(adName = "EXIT_NATIVE_AD", adId = TEST_NATIVE_ID, adType = 2)),
    CALENDAR_NATIVE_AD(AdConfig(adName = "CALENDAR_NATIVE_AD", adId = TEST_NATIVE_ID, adType = 2)),
    SETTING_NATIVE_AD(AdConfig(adName = "SETTING_NATIVE_AD", adId = TEST_NATIVE_ID, adType = 2)),
    MOOD_STYLES_NATIVE_AD(AdConfig(adName = "MOOD_STYLES_NATIVE_AD", adId = TEST_NATIVE_ID, adType = 2)),
    EDITOR_NATIVE_AD(AdConfig(adName = "EDITOR_NATIVE_AD", adId = TEST_NATIVE_ID, adType = 2)),
    REMINDER_NATIVE_AD(AdConfig(adName = "REMINDER_NATIVE_AD", adId = TEST_NATIVE_ID, adType = 2)),
    DIARY_LOCK_NATIVE_AD(AdConfig(adName = "DIARY_LOCK_NATIVE_AD", adId = TEST_NATIVE_ID, adType = 2)),
    LANGUAGE_SPLASH_NATIVE_AD(AdConfig(adName = "LANGUAGE_SPLASH_NATIVE_AD", adId = TEST_NATIVE_ID, adType = 2)),
    LANGUAGE_SETTING_NATIVE_AD(AdConfig(adName = "LANGUAGE_SETTING_NATIVE_AD", adId = TEST_NATIVE_ID, adType = 2)),
    LOCK_SCREEN_INTER_AD(AdConfig(adName = "LOCK_SCREEN_INTER_AD", adId = TEST_INTER_ID, adType = 4, isShowLoadingBeforeAd = true))
}
