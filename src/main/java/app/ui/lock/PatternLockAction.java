/*
 * Callback whose actionId picks one of two activity calls: ids 0 and 1 run confirmPattern, while
 * id 2 and any other id run onPatternMismatch. Ids 0 and 2 set resetPending first and log as the
 * ad-close path; the others log as the plain path. Every id returns Unit.
 */
package app.ui.lock;

import com.torvavel.journal.ui.lock.PatternLockActivity;

import gd.w_2;

import kotlin.jvm.functions.Function0;

import app.journal.support.CommonUtilsKt;

import na.k_2;

public final class PatternLockAction implements Function0 {
    public final int actionId;
    public final PatternLockActivity activity;

    public PatternLockAction(PatternLockActivity patternLockActivity, int actionId) {
        this.actionId = actionId;
        this.activity = patternLockActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = w_2.a;
        PatternLockActivity patternLockActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i = PatternLockActivity.defaultValue;
                k_2.r(patternLockActivity, "this$0");
                // The flag is set before the call, so it is already true while confirmPattern
                // runs.
                patternLockActivity.resetPending = true;
                CommonUtilsKt.logMessage("LockScreenStatusLog  onAdClose call", "TESTING");
                patternLockActivity.confirmPattern();
                return unit;
            case 1:
                int i2 = PatternLockActivity.defaultValue;
                k_2.r(patternLockActivity, "this$0");
                CommonUtilsKt.logMessage("LockScreenStatusLog  funBlock call", "TESTING");
                patternLockActivity.confirmPattern();
                return unit;
            case 2:
                k_2.r(patternLockActivity, "this$0");
                patternLockActivity.resetPending = true;
                CommonUtilsKt.logMessage("LockScreenStatusLog  onAdClose call", "TESTING");
                // Same as case 0, except that onPatternMismatch runs instead of confirmPattern.
                patternLockActivity.onPatternMismatch();
                return unit;
            default:
                k_2.r(patternLockActivity, "this$0");
                CommonUtilsKt.logMessage("LockScreenStatusLog  funBlock call", "TESTING");
                // The default branch covers id 3 and any other value, with no resetPending change.
                int i3 = PatternLockActivity.defaultValue;
                patternLockActivity.onPatternMismatch();
                return unit;
        }
    }
}
