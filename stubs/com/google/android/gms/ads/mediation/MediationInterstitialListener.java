// Stand-in for Google Mobile Ads' MediationInterstitialListener: no mediation adapter runs here, so nothing calls it.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdClosed(MediationInterstitialAdapter adapter);

    void onAdOpened(MediationInterstitialAdapter adapter);
}
