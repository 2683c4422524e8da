package text;

/**
 * String building for event names.
 */
public final class Strings {
    private Strings() {
    }

    /** Appends first then second to builder and returns the whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
