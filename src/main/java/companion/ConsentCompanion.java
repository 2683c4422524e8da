package companion;

/**
 * The companion object of a class, told apart by variant (25: ConsentManager); it holds no state.
 */
public final class ConsentCompanion {
    public final int variant;

    public ConsentCompanion(int variant, int marker) {
        this.variant = variant;
    }

    /** Variant 25: the one ConsentManager of the process, built on the first call. */
    public final app.ads.ConsentManager create(android.content.Context context) {
        app.ads.ConsentManager manager = app.ads.ConsentManager.instance;
        if (manager == null) {
            synchronized (this) {
                manager = app.ads.ConsentManager.instance;
                if (manager == null) {
                    manager = new app.ads.ConsentManager(context);
                    app.ads.ConsentManager.instance = manager;
                }
            }
        }
        return manager;
    }
}
