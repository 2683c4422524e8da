/*
 * Saves a confirmed pattern as the app lock, switches PIN lock off and shows the pattern-saved
 * toast. actionId 0 also sets unlockSucceeded and keeps the activity open. Any other id hands back
 * a success result with lock_type "pattern" and finishes. LockActivityHolder creates ids 0 and 1
 * for the ad path, and runs id 1 directly when no ad is shown.
 */
package app.ui.lock;

import android.content.Intent;

import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;

import com.torvavel.journal.ui.lock.PatternLockActivity;

import gd.w_2;

import na.k_2;

import kotlin.jvm.functions.Function0;
import com.torvavel.journal.R;

public final class PatternLockResultAction implements Function0 {
    public final int actionId;
    public final PatternLockActivity activity;
    public final String pattern;

    public PatternLockResultAction(PatternLockActivity patternLockActivity, String str, int actionId) {
        this.actionId = actionId;
        this.activity = patternLockActivity;
        this.pattern = str;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = w_2.a;
        String str = this.pattern;
        PatternLockActivity patternLockActivity = this.activity;
        switch (this.actionId) {
            case 0:
                k_2.r(patternLockActivity, "this$0");
                // Only this id sets unlockSucceeded; the default branch leaves it as it was.
                patternLockActivity.unlockSucceeded = true;
                CommonUtilsKt.logMessage("LockScreenStatusLog  onAdClose call", "TESTING");
                AppUtils.getConfig(patternLockActivity).savePattern(str);
                // Pattern lock is enabled and PIN lock disabled together, so the two flags end in
                // opposite states.
                AppUtils.getConfig(patternLockActivity).setPatternLockEnabled(true);
                AppUtils.getConfig(patternLockActivity).setPinLockEnabled(false);
                String string = patternLockActivity.getString(R.string.pattern_saved);
                k_2.q(string, "getString(...)");
                CommonUtilsKt.showToast(patternLockActivity, string);
                return unit;
            default:
                k_2.r(patternLockActivity, "this$0");
                CommonUtilsKt.logMessage("LockScreenStatusLog  funBlock call", "TESTING");
                AppUtils.getConfig(patternLockActivity).savePattern(str);
                AppUtils.getConfig(patternLockActivity).setPatternLockEnabled(true);
                AppUtils.getConfig(patternLockActivity).setPinLockEnabled(false);
                String string2 = patternLockActivity.getString(R.string.pattern_saved);
                k_2.q(string2, "getString(...)");
                CommonUtilsKt.showToast(patternLockActivity, string2);
                Intent putExtra = new Intent().putExtra("result_key", "success").putExtra("lock_type", "pattern");
                k_2.q(putExtra, "putExtra(...)");
                // -1 is Activity.RESULT_OK. The caller gets result_key "success" and lock_type
                // "pattern" as the activity finishes.
                patternLockActivity.setResult(-1, putExtra);
                patternLockActivity.finish();
                return unit;
        }
    }
}
