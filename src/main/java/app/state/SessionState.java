/*
 * Holds one process-wide flag that is read and written through static methods; Companion has no
 * members and a private constructor.
 */
package app.state;

/** Process-wide session switch; SingletonSupplier case 13 turns it on. */
public final class SessionState {
    public static final Companion Companion = new Companion();

    /**
     * The field is volatile, so a write on one thread is seen by reads on others; it starts false.
     */
    private static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
