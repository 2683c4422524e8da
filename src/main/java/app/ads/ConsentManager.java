package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.g_2;
import androidx.fragment.app.e_2;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import companion.ConsentCompanion;
import na.k_2;

/**
 * A singleton instance of [ConsentInformation] is used so a consent form can be displayed before
 * ads are requested.
 */
public final class ConsentManager {
    /**
     * volatile, so an instance written on one thread is seen by other threads without locking.
     */
    public static volatile ConsentManager instance;
    public final ConsentInformation consentInformation;

    public static final ConsentCompanion Companion = new ConsentCompanion(25, 0);

    /**
     * Holds the UMP consent state for the given context; every call to this object works on that
     * state.
     */
    public ConsentManager(Context context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        k_2.q(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;
    }
    /**
     * Load the [ConsentInformation] to determine if a user is required to give consent before
     * initializing ads.
     *
     * @param activity to handle UMP [ConsentForm] if displayed.
     * @param consentGatheringCompleteListener to invoke when consent gathering is complete.
     */
    public final void loadConsentForm(Activity activity, ConsentGatheringCompleteListener consentGatheringCompleteListener) {
        k_2.r(activity, "activity");
        // Built with only the builder defaults and no extra options.
        ConsentDebugSettings mConsentDebugSettings = new ConsentDebugSettings.Builder(activity).build();
        ConsentRequestParameters mRequestConsentRequestParameters = new ConsentRequestParameters.Builder().setConsentDebugSettings(mConsentDebugSettings).build();
        ConsentInformation consentInformation = this.consentInformation;
        ConsentRequestParameters consentRequestParameters = mRequestConsentRequestParameters;
        // The success path receives the activity as well as the listener. The failure path gets
        // only the listener.
        ConsentInformation.OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener = new e_2(4, activity, consentGatheringCompleteListener);
        ConsentInformation.OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener = new g_2(consentGatheringCompleteListener, 5);
        // Asynchronous. Completion is reported later through one of the two listeners, not when
        // this method returns.
        consentInformation.requestConsentInfoUpdate(activity, consentRequestParameters, onConsentInfoUpdateSuccessListener, onConsentInfoUpdateFailureListener);
    }

}
