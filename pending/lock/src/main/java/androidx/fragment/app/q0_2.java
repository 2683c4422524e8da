package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.torvavel.journal.ui.lock.PinLockActivity;

/**
 * A lambda group of back callbacks (new q0_2(target, caseId)); case 9: back on the PIN lock
 * screen goes through its resetBackApply.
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
            default:
                ((PinLockActivity) target).resetBackApply();
        }
    }
}
