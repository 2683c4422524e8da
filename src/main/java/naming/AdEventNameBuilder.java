package naming;

import ads.AdConfigManager;

/**
 * Starts an ad log line or analytics event name: the placement name and the separator, to which
 * callers append the ad type and a suffix (e.g. "HOME_BANNER_ADS_1_loaded").
 */
public final class AdEventNameBuilder {

    private AdEventNameBuilder() {
    }

    public static void appendName(AdConfigManager adConfigManager, StringBuilder builder, char separator) {
        builder.append(adConfigManager.name());
        builder.append(separator);
    }
}
