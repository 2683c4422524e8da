/*
 * Singleton denial that loadAd picks when an app-open ad is already held, so no second load
 * starts.
 */
package ads;

import results.AdRequestResult;

public final class AdAlreadyLoadedResult extends AdRequestResult {

    public static final AdAlreadyLoadedResult INSTANCE = new AdAlreadyLoadedResult();

    @Override
    public final String toString() {
        return "Ad request denied: Ad is already loaded.";
    }
}
