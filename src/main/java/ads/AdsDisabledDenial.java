/*
 * Shared singleton result whose text AdLoadHandler appends to its log line when isAdShow() is
 * false.
 */
package ads;

import results.AdRequestResult;

public final class AdsDisabledDenial extends AdRequestResult {

    public static final AdsDisabledDenial INSTANCE = new AdsDisabledDenial();

    @Override
    public final String toString() {
        return "Ad request denied: Ad are disabled in configuration.";
    }
}
