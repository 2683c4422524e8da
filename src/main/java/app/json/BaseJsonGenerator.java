/*
 * Base JSON generator that keeps feature flags as a bitmask in features and formats BigDecimal
 * values according to them.
 */
package app.json;

import java.math.BigDecimal;

import jsoncore.AbstractJsonGenerator;
import jsoncore.GeneratorFeature;

import jsonwrite.WriteContext;

public abstract class BaseJsonGenerator extends AbstractJsonGenerator
{
    public boolean strictMode;
    public int features;

    public WriteContext outputContext;

    // Feature masks read during class initialisation; the values are not kept
    static {
        int numbersAsStringsMask = GeneratorFeature.WRITE_NUMBERS_AS_STRINGS.mask;
        int escapeNonAsciiMask = GeneratorFeature.ESCAPE_NON_ASCII.mask;
        int duplicateDetectionMask = GeneratorFeature.STRICT_DUPLICATE_DETECTION.mask;
    }

    public final String writeBigDecimal(BigDecimal dec)
    {
        // Plain output is used only when this flag's bit is set in features. Otherwise toString
        // may use exponent form: 1E+3 stays 1E+3, but prints as 1000 in plain mode.
        if (GeneratorFeature.WRITE_BIGDECIMAL_AS_PLAIN.isEnabledIn(features)) {
            int scale = dec.scale();
            // Scales outside -9999 to 9999 are reported as errors, since plain text would need
            // that many digits.
            if (scale < -9999 || scale > 9999) {
                AbstractJsonGenerator.reportError(String.format(
                        "Attempt to write plain `java.math.BigDecimal` (see JsonGenerator.Feature."
                                +"WRITE_BIGDECIMAL_AS_PLAIN) with illegal scale (%d): needs to be between [-%d, %d]",
                        scale, 9999, 9999));
                throw null;
            }
            return dec.toPlainString();
        }
        return dec.toString();
    }

    public final boolean isFeatureEnabled(GeneratorFeature f) {
        // True when any bit of the mask is set in features, e.g. mask 4 with features 6 gives 4 &
        // 6 = 4, so the feature is enabled.
        return (f.mask & features) != 0;
    }
}
