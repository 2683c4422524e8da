/*
 * Shared singleton result whose only behaviour is a fixed message for an offline user.
 */
package ads;

import results.AdRequestResult;

public final class OfflineDenial extends AdRequestResult {

    public static final OfflineDenial INSTANCE = new OfflineDenial();

    @Override
    public final String toString() {
        return "Ad request denied: User is offline.";
    }
}
