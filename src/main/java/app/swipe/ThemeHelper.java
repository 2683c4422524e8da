/*
 * Applies a named color theme to a Context. The static block pairs twenty string keys with style
 * resources in the themes map. applyTheme looks a key up and calls setTheme with the style found;
 * a key not in the table leaves the context's theme unchanged.
 */
package app.swipe;

import android.content.Context;

import gd.h_2;
import hd.w_2;
import na.k_2;

import java.util.Map;
import com.torvavel.journal.R;

public abstract class ThemeHelper {
    public static final Map themes;

    static {
        // Dark variants have their own keys ending in dark, so callers pick them by name rather
        // than by configuration.
        h_2[] pairs = {
                new h_2("default", Integer.valueOf(R.style.theme_color_default)),
                new h_2("theme1a", Integer.valueOf(R.style.theme_color_1a)),
                new h_2("theme1b", Integer.valueOf(R.style.theme_color_1b)),
                new h_2("theme1c", Integer.valueOf(R.style.theme_color_1c)),
                new h_2("theme1d", Integer.valueOf(R.style.theme_color_1d)),
                new h_2("theme1e", Integer.valueOf(R.style.theme_color_1e)),
                new h_2("theme2a", Integer.valueOf(R.style.theme_color_2a)),
                new h_2("theme2b", Integer.valueOf(R.style.theme_color_2b)),
                new h_2("theme2c", Integer.valueOf(R.style.theme_color_2c)),
                new h_2("theme2d", Integer.valueOf(R.style.theme_color_2d)),
                new h_2("theme2e", Integer.valueOf(R.style.theme_color_2e)),
                new h_2("theme2f", Integer.valueOf(R.style.theme_color_2f)),
                new h_2("theme3a", Integer.valueOf(R.style.theme_color_3a)),
                new h_2("theme3b", Integer.valueOf(R.style.theme_color_3b)),
                new h_2("theme3c", Integer.valueOf(R.style.theme_color_3c)),
                new h_2("theme3d", Integer.valueOf(R.style.theme_color_3d)),
                new h_2("theme3adark", Integer.valueOf(R.style.theme_color_3a_night)),
                new h_2("theme3bdark", Integer.valueOf(R.style.theme_color_3b_night)),
                new h_2("theme3cdark", Integer.valueOf(R.style.theme_color_3c_night)),
                new h_2("theme3ddark", Integer.valueOf(R.style.theme_color_3d_night))
        };
        themes = w_2.n0(pairs);
    }

    public static void applyTheme(Context context, String key) {
        k_2.r(context, "context");
        Integer styleId = (Integer) themes.get(key);
        if (styleId != null) {
            // setTheme needs to run before the context inflates views if the new style is to apply
            // to them.
            context.setTheme(styleId);
        }
    }
}
