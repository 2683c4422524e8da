/*
 * Builds the value a Lottie SimpleLottieValueCallback returns from a single color, with index
 * picking the form. Indices 0 to 2 give a SRC_ATOP PorterDuffColorFilter, 4 gives a SRC filter,
 * and 3 or any other index gives the color boxed as an Integer. The frame info is never read, so
 * every frame gets the same value.
 */
package app.splash;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.torvavel.journal.ui.splash.SplashScreen;

public final class SplashColorFilter implements SimpleLottieValueCallback {
    public final int index;
    public final int splashBgColor;

    /**
     * Arguments come in the order color, then index, the reverse of the field order; new
     * SplashColorFilter(color, 4) yields a SRC filter.
     */
    public SplashColorFilter(int i, int i9) {
        this.index = i9;
        this.splashBgColor = i;
    }

    @Override
    public final Object getValue(LottieFrameInfo frameInfo) {
        int i = this.index;
        int i9 = this.splashBgColor;
        switch (i) {
            case 0:
                int i10 = SplashScreen.INITIAL_VALUE;
                return new PorterDuffColorFilter(i9, PorterDuff.Mode.SRC_ATOP);
            case 1:
                int i11 = SplashScreen.INITIAL_VALUE;
                return new PorterDuffColorFilter(i9, PorterDuff.Mode.SRC_ATOP);
            case 2:
                int i12 = SplashScreen.INITIAL_VALUE;
                return new PorterDuffColorFilter(i9, PorterDuff.Mode.SRC_ATOP);
            case 3:
                int i13 = SplashScreen.INITIAL_VALUE;
                return Integer.valueOf(i9);
            case 4:
                int i14 = SplashScreen.INITIAL_VALUE;
                return new PorterDuffColorFilter(i9, PorterDuff.Mode.SRC);
            default:
                int i15 = SplashScreen.INITIAL_VALUE;
                return Integer.valueOf(i9);
        }
    }
}
