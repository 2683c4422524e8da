package ui;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** Window helpers of the dialogs. */
public final class FragmentKtUtils {
    private FragmentKtUtils() {
    }

    /** Paints the dialog window's background in the given colour (0: transparent, the layout draws its own). */
    public static void setWindowBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /** (a - b) * scale + offset: the tail of the swipe's exponential ease. */
    public static float combine(float a, float b, float scale, float offset) {
        return (a - b) * scale + offset;
    }
}
