package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.databinding.ReminderContentBinding;
import app.passcode.LockRecoveryCallback;
import app.settings.PreferencesFragment;

import com.torvavel.journal.ui.lock.PinLockActivity;
import com.torvavel.journal.ui.passcode_recovery.LockRecoveryActivity;

/**
 * A lambda group of back callbacks (new q0_2(target, caseId)); case 9: back on the PIN lock
 * screen goes through its resetBackApply; case 10: back on the recovery screen returns failure;
 * case 13: back on the settings screen acts as its back button.
 */
public final class q0_2 extends OnBackPressedCallback {
    public final Object target;
    public final int caseId;

    public q0_2(Object target, int caseId) {
        super(true);
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void handleOnBackPressed() {
        switch (caseId) {
            case 10:
                new LockRecoveryCallback((LockRecoveryActivity) target, 4).invoke();
                return;
            case 13: {
                PreferencesFragment fragment = (PreferencesFragment) target;
                fragment.onClick(fragment.binding.backButton);
                return;
            }
            default:
                ((PinLockActivity) target).resetBackApply();
        }
    }
}
