/*
 * Declares a single int constant, DEFAULT_INDEX, whose value is 0.
 */
package app.support;

public abstract class NumericConstants {
    public static final int DEFAULT_INDEX = 0;

    static {
        Math.pow(10.0, 6.0);
    }
}
