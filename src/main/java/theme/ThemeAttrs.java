/*
 * Holds one shared static array of three int values, attrIds.
 */
package theme;

public abstract class ThemeAttrs {

    public static final int[] attrIds = {2130968680, 2130969491, 2130969789};
}
