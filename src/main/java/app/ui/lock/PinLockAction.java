/*
 * Callback whose actionId picks one PIN activity call: ids 0 and 1 run handleBackClick, while id 2
 * and any other id run resetBackApply. Ids 0 and 2 first set isNavigatingToReset and log as the
 * ad-close path; the others log as the plain path. Every id returns Unit.
 */
package app.ui.lock;

import com.torvavel.journal.ui.lock.PinLockActivity;

import gd.w_2;

import kotlin.jvm.functions.Function0;

import app.journal.support.CommonUtilsKt;

import na.k_2;

public final class PinLockAction implements Function0 {
    public final int actionId;
    public final PinLockActivity activity;

    public PinLockAction(PinLockActivity pinLockActivity, int actionId) {
        this.actionId = actionId;
        this.activity = pinLockActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = w_2.a;
        PinLockActivity pinLockActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i = PinLockActivity.defaultValue;
                k_2.r(pinLockActivity, "this$0");
                // The flag is set before handleBackClick runs, so it is already true during that
                // call.
                pinLockActivity.isNavigatingToReset = true;
                CommonUtilsKt.logMessage("LockScreenStatusLog  onAdClose call", "TESTING");
                pinLockActivity.handleBackClick();
                return unit;
            case 1:
                int i2 = PinLockActivity.defaultValue;
                k_2.r(pinLockActivity, "this$0");
                CommonUtilsKt.logMessage("LockScreenStatusLog  funBlock call", "TESTING");
                pinLockActivity.handleBackClick();
                return unit;
            case 2:
                k_2.r(pinLockActivity, "this$0");
                pinLockActivity.isNavigatingToReset = true;
                CommonUtilsKt.logMessage("LockScreenStatusLog  onAdClose call", "TESTING");
                // Mirrors case 0, with resetBackApply in place of handleBackClick.
                pinLockActivity.resetBackApply();
                return unit;
            default:
                k_2.r(pinLockActivity, "this$0");
                CommonUtilsKt.logMessage("LockScreenStatusLog  funBlock call", "TESTING");
                // Covers id 3 and any other value, with no change to isNavigatingToReset.
                int i3 = PinLockActivity.defaultValue;
                pinLockActivity.resetBackApply();
                return unit;
        }
    }
}
