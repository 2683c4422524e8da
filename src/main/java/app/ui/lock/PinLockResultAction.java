/*
 * Saves a confirmed PIN as the app lock, turns pattern lock off and shows the PIN-saved toast.
 * actionId 0 also sets unlockSuccessful and leaves the activity open. Any other id returns a
 * success result with lock_type "pin" and finishes. It mirrors PatternLockResultAction with the
 * two lock types swapped.
 */
package app.ui.lock;

import android.content.Intent;

import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;

import com.torvavel.journal.ui.lock.PinLockActivity;

import gd.w_2;

import na.k_2;

import kotlin.jvm.functions.Function0;
import com.torvavel.journal.R;

public final class PinLockResultAction implements Function0 {
    public final int actionId;
    public final PinLockActivity activity;
    public final String pin;

    public PinLockResultAction(PinLockActivity pinLockActivity, String str, int actionId) {
        this.actionId = actionId;
        this.activity = pinLockActivity;
        this.pin = str;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = w_2.a;
        String str = this.pin;
        PinLockActivity pinLockActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i = PinLockActivity.defaultValue;
                k_2.r(pinLockActivity, "this$0");
                // Both branches pass the pin as well as the activity to k_2.r, where
                // PatternLockResultAction passes only the activity.
                k_2.r(str, "$pin");
                // Only id 0 sets this flag; the default branch leaves it unchanged.
                pinLockActivity.unlockSuccessful = true;
                CommonUtilsKt.logMessage("LockScreenStatusLog  onAdClose call", "TESTING");
                AppUtils.getConfig(pinLockActivity).savePin(str);
                // PIN lock on and pattern lock off are set together, which keeps the two flags in
                // opposite states.
                AppUtils.getConfig(pinLockActivity).setPinLockEnabled(true);
                AppUtils.getConfig(pinLockActivity).setPatternLockEnabled(false);
                String string = pinLockActivity.getString(R.string.pin_saved);
                k_2.q(string, "getString(...)");
                CommonUtilsKt.showToast(pinLockActivity, string);
                return unit;
            default:
                int i2 = PinLockActivity.defaultValue;
                k_2.r(pinLockActivity, "this$0");
                k_2.r(str, "$pin");
                CommonUtilsKt.logMessage("LockScreenStatusLog  funBlock call", "TESTING");
                AppUtils.getConfig(pinLockActivity).savePin(str);
                AppUtils.getConfig(pinLockActivity).setPinLockEnabled(true);
                AppUtils.getConfig(pinLockActivity).setPatternLockEnabled(false);
                String string2 = pinLockActivity.getString(R.string.pin_saved);
                k_2.q(string2, "getString(...)");
                CommonUtilsKt.showToast(pinLockActivity, string2);
                Intent putExtra = new Intent().putExtra("result_key", "success").putExtra("lock_type", "pin");
                k_2.q(putExtra, "putExtra(...)");
                // -1 is Activity.RESULT_OK. The caller receives result_key "success" and lock_type
                // "pin" as the activity finishes.
                pinLockActivity.setResult(-1, putExtra);
                pinLockActivity.finish();
                return unit;
        }
    }
}
