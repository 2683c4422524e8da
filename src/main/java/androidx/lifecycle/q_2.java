package androidx.lifecycle;

/** Stands for androidx.lifecycle.Lifecycle.State: the constants the code names, as the real enum values. */
public final class q_2 {
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;
    public static final Lifecycle.State RESUMED = Lifecycle.State.RESUMED;

    private q_2() {
    }
}
