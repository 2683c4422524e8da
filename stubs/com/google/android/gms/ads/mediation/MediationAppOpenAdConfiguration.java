// Stand-in for Google Mobile Ads' MediationAppOpenAdConfiguration (an adapter's app-open request): no adapter runs here.
package com.google.android.gms.ads.mediation;

public class MediationAppOpenAdConfiguration {
}
