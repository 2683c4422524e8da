// Stand-in for Google Mobile Ads' LoadAdError: the error every load answers with, as no ad network is reachable.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad network here: no ad to load.");
    }
}
