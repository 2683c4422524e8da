package app.state;

import java.util.concurrent.ConcurrentHashMap;

/** Process-wide cache the ad callbacks of SingletonSupplier touch. */
public final class SharedState {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    private SharedState() {
    }
}
