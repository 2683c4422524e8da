package biometric;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import com.torvavel.journal.ui.lock.PatternLockActivity;
import com.torvavel.journal.ui.lock.PinLockActivity;

import common.LockUtils;

/**
 * Fingerprint callback of the lock screens (new BiometricCallback(activity, caseId)): case 1 the
 * pattern screen, case 2 the PIN screen. A recognised fingerprint opens the app like a right
 * pattern or PIN; errors and misses leave the screen as it is.
 */
public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final Object target;
    public final int caseId;

    public BiometricCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        if (caseId == 1) {
            PatternLockActivity activity = (PatternLockActivity) target;
            LockUtils.resetLockTimer(activity, 0L);
            activity.finish();
        } else {
            PinLockActivity activity = (PinLockActivity) target;
            LockUtils.resetLockTimer(activity, 0L);
            activity.finish();
        }
    }
}
