/*
 * Runnable posted 200 ms after a pattern is drawn. It calls i() on the activity's lock view, cast
 * to PatternLockView. Every taskId ends in that same call, so the id only picks a branch.
 * LockActivityHolder posts 2, 3 and 4, and PatternLockVerifyCoroutine posts 5, which lands in the
 * default branch.
 */
package app.ui.lock;

import app.databinding.ActivityLockBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.torvavel.journal.ui.lock.PatternLockActivity;

import na.k_2;

public final class PatternLockRefreshTask implements Runnable {
    public final int taskId;
    public final PatternLockActivity activity;

    public PatternLockRefreshTask(PatternLockActivity patternLockActivity, int taskId) {
        this.taskId = taskId;
        this.activity = patternLockActivity;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        PatternLockActivity patternLockActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = PatternLockActivity.defaultValue;
                k_2.r(patternLockActivity, "this$0");
                // The binding is read when the task runs, not when it was posted, so it reflects
                // the activity as it is after the delay. lockView must be a PatternLockView or the
                // cast fails.
                ActivityLockBinding binding = patternLockActivity.binding;
                k_2.n(binding);
                ((PatternLockView) binding.lockView).i();
                return;
            case 1:
                int i3 = PatternLockActivity.defaultValue;
                k_2.r(patternLockActivity, "this$0");
                ActivityLockBinding binding2 = patternLockActivity.binding;
                k_2.n(binding2);
                ((PatternLockView) binding2.lockView).i();
                return;
            case 2:
                k_2.r(patternLockActivity, "this$0");
                ActivityLockBinding binding3 = patternLockActivity.binding;
                k_2.n(binding3);
                ((PatternLockView) binding3.lockView).i();
                return;
            case 3:
                k_2.r(patternLockActivity, "this$0");
                ActivityLockBinding binding4 = patternLockActivity.binding;
                k_2.n(binding4);
                ((PatternLockView) binding4.lockView).i();
                return;
            case 4:
                k_2.r(patternLockActivity, "this$0");
                ActivityLockBinding binding5 = patternLockActivity.binding;
                k_2.n(binding5);
                ((PatternLockView) binding5.lockView).i();
                return;
            // The default branch skips the k_2.r call that ids 0 to 4 make.
            // PatternLockVerifyCoroutine's id 5 reaches it.
            default:
                ActivityLockBinding binding6 = patternLockActivity.binding;
                k_2.n(binding6);
                ((PatternLockView) binding6.lockView).i();
                return;
        }
    }
}
