// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: called by MobileAds.initialize with an empty status.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
