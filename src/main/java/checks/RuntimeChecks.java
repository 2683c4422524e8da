/*
 * Each method forwards unchanged to the Intrinsics method of the same name, so a failure throws
 * what Kotlin's own checks throw.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics checks under the names the code uses. */
public final class RuntimeChecks {

    private RuntimeChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Two nulls count as equal, a null and a value do not, and otherwise equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
