/*
 * Singleton denial that getAdState returns while a load is in flight, that is, while loading is
 * set.
 */
package ads;

import results.AdRequestResult;

public final class AdLoadingInProgressResult extends AdRequestResult {

    public static final AdLoadingInProgressResult INSTANCE = new AdLoadingInProgressResult();

    @Override
    public final String toString() {
        return "Ad request denied: An ad is currently loading.";
    }
}
