package i;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** Stands for androidx.appcompat.view.ContextThemeWrapper. */
public class e_2 extends ContextThemeWrapper {
    public e_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
