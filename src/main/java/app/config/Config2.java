/*
 * Holds three public mutable static strings that any code can read or overwrite.
 */
package app.config;

public final class Config2 {
    public static String firstString = "";
    public static String secondString = "";
    public static String thirdString = "";
}
