package androidx.lifecycle;

/** Stands for androidx.lifecycle.Lifecycle.Event: the constants the code names, as the real enum values. */
public final class p_2 {
    public static final Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
    public static final Lifecycle.Event ON_DESTROY = Lifecycle.Event.ON_DESTROY;

    private p_2() {
    }
}
