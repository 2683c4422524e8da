/*
 * Reads a color resource as an ARGB int through ResourcesCompat, which applies the theme on
 * platforms that support themed colors.
 */
package resutil;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** Stands for androidx.core.content.res.ResourcesCompat's color lookup. */
public final class ColorResolver {

    private ColorResolver() {
    }

    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
