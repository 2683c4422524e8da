/*
 * Loads a font resource as a Typeface through ResourcesCompat; the id comes first here, while
 * ResourcesCompat takes the context first, so the arguments are swapped on the way through.
 */
package resutil;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** Stands for androidx.core.content.res.ResourcesCompat's font lookup. */
public final class FontResolver {

    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    private FontResolver() {
    }

    public static Typeface getFont(int id, Context context) {
        return ResourcesCompat.getFont(context, id);
    }
}
