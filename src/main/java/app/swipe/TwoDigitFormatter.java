/*
 * Formats an int as decimal with at least two digits, zero-padded, in the default locale, reusing
 * one buffer and Formatter across calls: 7 gives 07, and 123 stays 123.
 */
package app.swipe;

import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.Locale;

public final class TwoDigitFormatter implements StringProvider {
    public final StringBuilder buffer = new StringBuilder();
    public final Object[] formatArgs = new Object[1];
    public Formatter formatter;
    public char zeroDigit;

    public TwoDigitFormatter() {
        Locale locale = Locale.getDefault();
        formatter = new Formatter(buffer, locale);
        zeroDigit = new DecimalFormatSymbols(locale).getZeroDigit();
    }

    @Override
    public final String resolveName(int value) {
        Locale locale = Locale.getDefault();
        char cachedZero = zeroDigit;
        char currentZero = new DecimalFormatSymbols(locale).getZeroDigit();
        StringBuilder buffer = this.buffer;
        // rebuild the formatter when the locale's zero digit has changed
        if (cachedZero != currentZero) {
            formatter = new Formatter(buffer, locale);
            zeroDigit = new DecimalFormatSymbols(locale).getZeroDigit();
        }
        Integer boxed = value;
        Object[] args = formatArgs;
        args[0] = boxed;
        // Formatter appends to buffer, so the buffer is emptied first; otherwise a call for 12
        // after one for 7 would return 0712.
        buffer.delete(0, buffer.length());
        formatter.format("%02d", args);
        // Formatter.toString returns its destination's text, which is the buffer.
        return formatter.toString();
    }
}
