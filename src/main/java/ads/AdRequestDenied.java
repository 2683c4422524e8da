/*
 * Singleton result value for a denied ad request; only its fixed message text tells it apart.
 */
package ads;

public final class AdRequestDenied extends results.AdRequestResult {
    public static final AdRequestDenied INSTANCE = new AdRequestDenied();

    @Override
    public final String toString() {
        return "Ad request denied: Ad Ready to Go.";
    }
}
