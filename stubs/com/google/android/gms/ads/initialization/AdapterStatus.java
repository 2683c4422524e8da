// Stand-in for Google Mobile Ads' AdapterStatus (one mediation adapter's state): none exist here.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
