// Stand-in for Google Mobile Ads' MediationAdLoadCallback (a mediation adapter's load callback): no adapter runs here.
package com.google.android.gms.ads.mediation;

public interface MediationAdLoadCallback {
}
