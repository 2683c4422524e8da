package ktx;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

/** Stands for androidx.core.os.BundleKt, and the window helper of the app's dialogs. */
public final class FragmentKtUtils {
    private FragmentKtUtils() {
    }

    public static Bundle bundleOf(String key, Object value) {
        return BundleKt.bundleOf(TuplesKt.to(key, value));
    }

    // Gives a dialog window a plain background of this colour (0: transparent), so the dialog
    // layout's own rounded background shows.
    public static void setWindowBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
