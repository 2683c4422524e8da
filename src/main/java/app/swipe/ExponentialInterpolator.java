/*
 * Eases animation progress along an exponential curve, rescaled so that progress 1 maps to 1. The
 * static block computes the scale from the curve's value at 1.
 */
package app.swipe;

import android.view.animation.Interpolator;

import ui.FragmentKtUtils;

public final class ExponentialInterpolator implements Interpolator {
    public static final float scale;
    public static final float offset;

    static {
        float exp = exponentialEase(1.0f);
        scale = 1.0f / exp;
        // Offset is what the scaling leaves short of 1 at the end, a rounding-sized correction.
        offset = 1.0f - exponentialEase(1.0f) * scale;
    }

    @Override
    public final float getInterpolation(float f) {
        float out = exponentialEase(f) * scale;
        return out > 0.0f ? out + offset : out;
    }

    public static float exponentialEase(float f) {
        float scaledF = 8.0f * f;
        return scaledF < 1.0f ? scaledF - (1.0f - (float)Math.exp(-scaledF)) : FragmentKtUtils.combine(1.0f, (float)Math.exp(1.0f - scaledF), 0.63212055f, 0.36787945f);
    }
}
