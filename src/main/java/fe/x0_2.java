package fe;

import kotlinx.coroutines.flow.SharingStarted;

/** Stands for kotlinx.coroutines.flow.SharingStarted.Companion (a = WhileSubscribed(stopTimeoutMillis)). */
public final class x0_2 {
    private x0_2() {
    }

    public static SharingStarted a(long stopTimeoutMillis) {
        return SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, Long.MAX_VALUE);
    }
}
