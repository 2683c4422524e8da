package contexts;

import android.content.Context;

/** Stands for android.view.ContextThemeWrapper (context, theme resource). */
public class ThemeContextWrapper extends android.view.ContextThemeWrapper {

    public ThemeContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
