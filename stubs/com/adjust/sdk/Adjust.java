// Stand-in for the Adjust attribution SDK (no Adjust here): initSdk tracks nothing.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private Adjust() {
    }

    public static void initSdk(AdjustConfig config) {
        Log.d("Adjust", "initSdk (no Adjust here): nothing is tracked");
    }
}
