/*
 * Shared singleton result for requests refused because app-level ads initialization failed,
 * described by toString.
 */
package ads;

import results.AdRequestResult;

public final class AppInitFailedDenial extends AdRequestResult {

    public static final AppInitFailedDenial INSTANCE = new AppInitFailedDenial();

    @Override
    public final String toString() {
        return "Ad request denied: App level ads initialization failed.";
    }
}
