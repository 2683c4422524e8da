/*
 * Shared singleton result whose only behaviour is a fixed message for a premium user's refused
 * request.
 */
package ads;

import results.AdRequestResult;

public final class PremiumDenial extends AdRequestResult {

    public static final PremiumDenial INSTANCE = new PremiumDenial();

    @Override
    public final String toString() {
        return "Ad request denied: User is premium.";
    }
}
