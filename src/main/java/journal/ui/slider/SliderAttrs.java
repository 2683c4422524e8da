/*
 * Holds a shared array of thirteen int ids; final fixes only the array reference, so any caller
 * can change its entries.
 */
package journal.ui.slider;

public abstract class SliderAttrs {

    public static final int[] attrIds = {
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969313,
            2130969314,
            2130969315,
            2130969316,
            2130969317
    };
}
