// Stand-in for UMP's ConsentForm: no consent form exists here; only its dismiss listener type.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
