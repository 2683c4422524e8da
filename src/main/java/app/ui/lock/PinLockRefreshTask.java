/*
 * Runnable that calls resetPin on the activity's lock view, cast to PinLockView, whatever its
 * taskId; ids 0, 1 and 2 only add a k_2.r call on the activity first. PinLockVerifyCoroutine posts
 * id 3, which falls into the default branch.
 */
package app.ui.lock;

import app.databinding.ActivityLockBinding;

import com.torvavel.journal.core.pinlockview.PinLockView;
import com.torvavel.journal.ui.lock.PinLockActivity;

import na.k_2;

public final class PinLockRefreshTask implements Runnable {
    public final int taskId;
    public final PinLockActivity activity;

    public PinLockRefreshTask(PinLockActivity pinLockActivity, int taskId) {
        this.taskId = taskId;
        this.activity = pinLockActivity;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        PinLockActivity pinLockActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = PinLockActivity.defaultValue;
                k_2.r(pinLockActivity, "this$0");
                // The binding is read at run time, after the posting delay, and lockView must be a
                // PinLockView or the cast fails.
                ActivityLockBinding binding = pinLockActivity.binding;
                k_2.n(binding);
                ((PinLockView) binding.lockView).resetPin();
                return;
            case 1:
                int i3 = PinLockActivity.defaultValue;
                k_2.r(pinLockActivity, "this$0");
                ActivityLockBinding binding2 = pinLockActivity.binding;
                k_2.n(binding2);
                ((PinLockView) binding2.lockView).resetPin();
                return;
            case 2:
                int i4 = PinLockActivity.defaultValue;
                k_2.r(pinLockActivity, "this$0");
                ActivityLockBinding binding3 = pinLockActivity.binding;
                k_2.n(binding3);
                ((PinLockView) binding3.lockView).resetPin();
                return;
            default:
                // Reached by PinLockVerifyCoroutine's id 3 and by any other id above 2.
                ActivityLockBinding binding4 = pinLockActivity.binding;
                k_2.n(binding4);
                ((PinLockView) binding4.lockView).resetPin();
                return;
        }
    }
}
