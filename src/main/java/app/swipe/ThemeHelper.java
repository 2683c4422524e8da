package app.swipe;

import android.content.Context;

import gd.h_2;
import hd.w_2;
import na.k_2;

import java.util.Map;

/**
 * Maps theme keys to style resource ids. Keys must match exactly. Dark variants exist only for the
 * theme3 keys.
 */
public abstract class ThemeHelper {
    public static final Map themes;

    static {
        h_2[] pairs = {
                new h_2("default", Integer.valueOf(2132083447)),
                new h_2("theme1a", Integer.valueOf(2132083428)),
                new h_2("theme1b", Integer.valueOf(2132083429)),
                new h_2("theme1c", Integer.valueOf(2132083430)),
                new h_2("theme1d", Integer.valueOf(2132083431)),
                new h_2("theme1e", Integer.valueOf(2132083432)),
                new h_2("theme2a", Integer.valueOf(2132083433)),
                new h_2("theme2b", Integer.valueOf(2132083434)),
                new h_2("theme2c", Integer.valueOf(2132083435)),
                new h_2("theme2d", Integer.valueOf(2132083436)),
                new h_2("theme2e", Integer.valueOf(2132083437)),
                new h_2("theme2f", Integer.valueOf(2132083438)),
                new h_2("theme3a", Integer.valueOf(2132083439)),
                new h_2("theme3b", Integer.valueOf(2132083441)),
                new h_2("theme3c", Integer.valueOf(2132083443)),
                new h_2("theme3d", Integer.valueOf(2132083445)),
                new h_2("theme3adark", Integer.valueOf(2132083440)),
                new h_2("theme3bdark", Integer.valueOf(2132083442)),
                new h_2("theme3cdark", Integer.valueOf(2132083444)),
                new h_2("theme3ddark", Integer.valueOf(2132083446))
        };
        themes = w_2.n0(pairs);
    }

    public static void applyTheme(Context context, String key) {
        k_2.r(context, "context");
        // An unknown key leaves the context's current theme unchanged and throws nothing.
        Integer styleId = (Integer) themes.get(key);
        if (styleId != null) {
            // Call this before the context inflates views, because setTheme does not restyle views
            // that already exist.
            context.setTheme(styleId);
        }
    }
}
