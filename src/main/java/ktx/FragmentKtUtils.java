/*
 * Builds a one-entry Bundle by pairing a key with its value.
 */
package ktx;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

/** Stands for androidx.core.os.BundleKt. */
public final class FragmentKtUtils {
    private FragmentKtUtils() {
    }

    public static Bundle bundleOf(String key, Object value) {
        // The value's runtime type decides which Bundle put method is used.
        return BundleKt.bundleOf(TuplesKt.to(key, value));
    }
}
