// Stand-in for Google Mobile Ads' AdValue (the revenue of a paid event): never made, since no ad is shown here.
package com.google.android.gms.ads;

public final class AdValue {
    private AdValue() {
    }

    public long getValueMicros() {
        return 0L;
    }

    public String getCurrencyCode() {
        return "USD";
    }
}
