/*
 * Adapts a ConsentGatheringCompleteListener to the consent form's dismissal callback: each
 * dismissal passes its FormError, null when there was no error, straight to
 * onConsentGatheringComplete.
 */
package app.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import na.k_2;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentGatheringCompleteListener listener;

    public ConsentFormDismissListener(ConsentGatheringCompleteListener onConsentCompleteListener) {
        this.listener = onConsentCompleteListener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentGatheringCompleteListener onConsentGatheringCompleteListener = this.listener;
        k_2.r(onConsentGatheringCompleteListener, "$onConsentGatheringCompleteListener");
        // The same listener is told of success and of failure alike, and telling the two apart is
        // left to it.
        onConsentGatheringCompleteListener.onConsentGatheringComplete(formError);
    }
}
