package app.ads;

import com.google.android.ump.FormError;

/**
 * One callback covers both outcomes of consent gathering.
 */
public interface ConsentGatheringCompleteListener {
    /**
     * Called when consent gathering is complete, indicating success or failure.
     *
     * @param error the error from the consent process, if any.
     */
    void onConsentGatheringComplete(FormError error);
}
