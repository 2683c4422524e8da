// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (the AdMob mediation adapter): no mediation adapter runs here.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
