/*
 * Adapts app-open ad mediation onto b_2: the constructor hands the configuration, load callback
 * and listener to the superclass, a passes its configuration to k_2.r and returns null, and b
 * passes the configuration to k_2.r and does nothing with the ad.
 */
package journal.ads.mediation;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.vungle.ads.d_2;

import na.k_2;

import p8.b_2;

public final class AppOpenAdAdapter extends b_2 {

    public AppOpenAdAdapter(MediationAppOpenAdConfiguration configuration, MediationAdLoadCallback callback,
    o8.a_2 listener) {
        super(configuration, callback, listener);
    }

    @Override
    public String a(MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration) {
        k_2.r(mediationAppOpenAdConfiguration, "mediationAppOpenAdConfiguration");
        return null;
    }

    @Override
    public void b(d_2 ad, MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration) {
        k_2.r(mediationAppOpenAdConfiguration, "mediationAppOpenAdConfiguration");
    }
}
