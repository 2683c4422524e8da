/*
 * Singleton denial that getAdState returns once sessionCount exceeds a nonzero full-screen session
 * limit.
 */
package ads;

import results.AdRequestResult;

public final class AdSessionLimitResult extends AdRequestResult {

    public static final AdSessionLimitResult INSTANCE = new AdSessionLimitResult();

    @Override
    public final String toString() {
        return "Ad request denied: Ad session limit reached.";
    }
}
