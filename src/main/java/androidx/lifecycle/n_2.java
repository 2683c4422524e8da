package androidx.lifecycle;

/** Stands for androidx.lifecycle.Lifecycle.Event.Companion (c = upTo). */
public final class n_2 {

    private n_2() {
    }

    public static Lifecycle.Event c(Lifecycle.State state) {
        return Lifecycle.Event.upTo(state);
    }
}
