package common;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics null checks under the names the code uses. */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
