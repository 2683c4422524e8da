package l3;

import android.graphics.ColorFilter;

import com.airbnb.lottie.LottieProperty;

/**
 * Stands for com.airbnb.lottie.LottieProperty.
 */
public final class b0_2 {
    public static final ColorFilter K = LottieProperty.COLOR_FILTER;
}
