// Stand-in for Google Mobile Ads' MediationInterstitialAdapter: no mediation adapter runs here.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
