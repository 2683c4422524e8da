package companion;

/**
 * The companion object of a class, told apart by variant (25: ConsentManager); it holds no state.
 */
public final class ConsentCompanion {
    public final int variant;

    public ConsentCompanion(int variant, int marker) {
        this.variant = variant;
    }
}
