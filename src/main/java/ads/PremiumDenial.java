package ads;

import h.CoroutineUtils;

/**
 * Singleton denial whose toString text gives the premium-user reason.
 */
public final class PremiumDenial extends CoroutineUtils {

    public static final PremiumDenial INSTANCE = new PremiumDenial();

    @Override
    public final String toString() {
        return "Ad request denied: User is premium.";
    }
}
