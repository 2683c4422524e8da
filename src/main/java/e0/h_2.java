/*
 * Static pass-throughs to ContextCompat that resolve a drawable or a color from a resource id; the
 * private constructor keeps the class from being instantiated.
 */
package e0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stands for androidx.core.content.ContextCompat (e0 = androidx.core.content). */
public final class h_2 {

    private h_2() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
