package biometric;

import android.content.Context;

import androidx.biometric.BiometricManager;

/**
 * Asks the device about biometric unlock for the lock settings. biometricClass 2 checks class-2
 * (weak) biometrics, any other value class 3 (strong); flags is unused.
 */
public final class BiometricHelper {
    private final BiometricManager manager;
    private final int authenticators;

    public BiometricHelper(Context context, int biometricClass, int flags) {
        this.manager = BiometricManager.from(context);
        this.authenticators = biometricClass == 2 ? BiometricManager.Authenticators.BIOMETRIC_WEAK : BiometricManager.Authenticators.BIOMETRIC_STRONG;
    }

    public boolean isHardwareAvailable() {
        int status = manager.canAuthenticate(authenticators);
        return status != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE && status != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
    }

    public boolean hasEnrolledBiometrics() {
        return manager.canAuthenticate(authenticators) == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
