/*
 * Paid-event listener that forwards each reported ad value to AnalyticsHelper.trackPaidEvent,
 * together with the ad object, ad type, AdMob id and placement captured at construction. There are
 * six switch branches, for variant 0 to 4 and a default. Each one performs the same checks and the
 * same call, so variant does not change the outcome.
 */
package ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import shared.AnalyticsHelper;

public final class PaidEventListener implements OnPaidEventListener {
    /**
     * Read only by the switch. Any value, including those above 4 or below 0, reaches the default
     * branch and ends in the same tracking call.
     */
    public final int variant;
    /**
     * The ad this listener belongs to, passed through untouched as the first tracking argument.
     */
    public final Object adObject;
    public final String adType;
    public final String admobId;
    public final String placement;

    /**
     * The constructor stores the values without checking them. Each one is handed to na.k_2.r
     * together with its name only when an event arrives.
     */
    public PaidEventListener(int variant, Object adObject, String adType, String admobId, String placement) {
        this.variant = variant;
        this.adObject = adObject;
        this.adType = adType;
        this.admobId = admobId;
        this.placement = placement;
    }

    /**
     * The AdValue is passed on without being read or converted here.
     */
    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue it) {
        switch (this.variant) {
            case 0:
                Object this_setAdPaidEventListener = this.adObject;
                na.k_2.r(this_setAdPaidEventListener, "$this_setAdPaidEventListener");
                String adType = this.adType;
                na.k_2.r(adType, "$adType");
                String admobId = this.admobId;
                na.k_2.r(admobId, "$admobId");
                String placement = this.placement;
                na.k_2.r(placement, "$placement");
                na.k_2.r(it, "it");
                // Argument order matters: object, ad type, AdMob id, placement, then the value.
                // Swapping the three string arguments would still compile, because they share the
                // type String.
                AnalyticsHelper.trackPaidEvent(this_setAdPaidEventListener, adType, admobId, placement, it);
                return;
            case 1:
                Object this_setAdPaidEventListener2 = this.adObject;
                na.k_2.r(this_setAdPaidEventListener2, "$this_setAdPaidEventListener");
                String adType2 = this.adType;
                na.k_2.r(adType2, "$adType");
                String admobId2 = this.admobId;
                na.k_2.r(admobId2, "$admobId");
                String placement2 = this.placement;
                na.k_2.r(placement2, "$placement");
                na.k_2.r(it, "it");
                AnalyticsHelper.trackPaidEvent(this_setAdPaidEventListener2, adType2, admobId2, placement2, it);
                return;
            case 2:
                Object this_setAdPaidEventListener3 = this.adObject;
                na.k_2.r(this_setAdPaidEventListener3, "$this_setAdPaidEventListener");
                String adType3 = this.adType;
                na.k_2.r(adType3, "$adType");
                String admobId3 = this.admobId;
                na.k_2.r(admobId3, "$admobId");
                String placement3 = this.placement;
                na.k_2.r(placement3, "$placement");
                na.k_2.r(it, "it");
                AnalyticsHelper.trackPaidEvent(this_setAdPaidEventListener3, adType3, admobId3, placement3, it);
                return;
            case 3:
                Object this_setAdPaidEventListener4 = this.adObject;
                na.k_2.r(this_setAdPaidEventListener4, "$this_setAdPaidEventListener");
                String adType4 = this.adType;
                na.k_2.r(adType4, "$adType");
                String admobId4 = this.admobId;
                na.k_2.r(admobId4, "$admobId");
                String placement4 = this.placement;
                na.k_2.r(placement4, "$placement");
                na.k_2.r(it, "it");
                AnalyticsHelper.trackPaidEvent(this_setAdPaidEventListener4, adType4, admobId4, placement4, it);
                return;
            case 4:
                Object this_setAdPaidEventListener5 = this.adObject;
                na.k_2.r(this_setAdPaidEventListener5, "$this_setAdPaidEventListener");
                String adType5 = this.adType;
                na.k_2.r(adType5, "$adType");
                String admobId5 = this.admobId;
                na.k_2.r(admobId5, "$admobId");
                String placement5 = this.placement;
                na.k_2.r(placement5, "$placement");
                na.k_2.r(it, "it");
                AnalyticsHelper.trackPaidEvent(this_setAdPaidEventListener5, adType5, admobId5, placement5, it);
                return;
            default:
                Object this_setAdPaidEventListener6 = this.adObject;
                na.k_2.r(this_setAdPaidEventListener6, "$this_setAdPaidEventListener");
                String adType6 = this.adType;
                na.k_2.r(adType6, "$adType");
                String admobId6 = this.admobId;
                na.k_2.r(admobId6, "$admobId");
                String placement6 = this.placement;
                na.k_2.r(placement6, "$placement");
                na.k_2.r(it, "it");
                AnalyticsHelper.trackPaidEvent(this_setAdPaidEventListener6, adType6, admobId6, placement6, it);
                return;
        }
    }
}
