package ae;

import kotlin.text.StringsKt;

/**
 * Stands for kotlin.text.StringsKt.
 */
public final class k_2 {
    public static boolean F0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static String X0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
