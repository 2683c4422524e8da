/*
 * Subclasses BiometricPrompt and passes activity, executor and callback straight to its
 * constructor; cancel only forwards to cancelAuthentication and adds no behaviour.
 */
package auth;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

/** Stands for androidx.biometric.BiometricPrompt. */
public final class BiometricAuthenticator extends BiometricPrompt {

    public BiometricAuthenticator(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        super(activity, executor, callback);
    }

    public void cancel() {
        cancelAuthentication();
    }
}
