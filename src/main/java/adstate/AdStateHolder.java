package adstate;

/** The ad held for the next show; the exit dialog drops it. */
public final class AdStateHolder {
    public static Object pendingAd;

    private AdStateHolder() {
    }
}
