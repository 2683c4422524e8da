/*
 * Coroutine body that checks a drawn pattern against the one saved under
 * "application_pattern_saved" and acts on the activity. On a pass, "recall_lock" and "reset_lock"
 * screens return a success result to the caller, while other screens call k_2.k0 and finish. On a
 * failure it shows a wrong-pattern message, chosen by whether the screen is "lock_call". It then
 * colours and shakes the message and posts PatternLockRefreshTask after 200 ms. The body never
 * suspends, so invoke runs it to the end.
 */
package app.ui.lock;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.databinding.ActivityLockBinding;
import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;

import com.torvavel.journal.ui.lock.PatternLockActivity;

import gd.w_2;

import na.k_2;

import td.p_2;
import com.torvavel.journal.R;

public final class PatternLockVerifyCoroutine extends md.i_2 implements p_2 {
    public final PatternLockActivity activity;
    public final String enteredPattern;

    public PatternLockVerifyCoroutine(PatternLockActivity patternLockActivity, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = patternLockActivity;
        this.enteredPattern = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance that carries the same activity and pattern, with the
        // caller's continuation.
        return new PatternLockVerifyCoroutine(this.activity, this.enteredPattern, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PatternLockVerifyCoroutine verifyCoroutine = (PatternLockVerifyCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = w_2.a;
        // invokeSuspend has no suspension point and returns Unit in every branch, so its result is
        // not needed here.
        verifyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ld.a_2 suspended = ld.a_2.COROUTINE_SUSPENDED;
        h.a_2.k0(obj);
        PatternLockActivity activity = this.activity;
        // The saved pattern is read on every attempt, so a pattern saved since the activity opened
        // is used.
        String string = AppUtils.getConfig(activity).prefs.getString("application_pattern_saved", "");
        k_2.n(string);
        if (k_2.j(this.enteredPattern, string)) {
            if (k_2.j(activity.screen, "recall_lock") || k_2.j(activity.screen, "reset_lock")) {
                // The screen extra tells the caller which of the two screens was passed.
                Intent putExtra = new Intent().putExtra("result_key", "success").putExtra("lock_type", "pattern").putExtra("screen", activity.screen);
                k_2.q(putExtra, "putExtra(...)");
                activity.setResult(-1, putExtra);
                activity.finish();
            } else {
                k_2.k0(activity, 0L);
                activity.finish();
            }
        } else {
            if (k_2.j(activity.screen, "lock_call")) {
                ActivityLockBinding binding = activity.binding;
                k_2.n(binding);
                String string2 = activity.getString(R.string.pattern_wrong_unlock);
                k_2.q(string2, "getString(...)");
                binding.tvSubTitle.setText(string2);
            } else {
                ActivityLockBinding binding2 = activity.binding;
                k_2.n(binding2);
                String string3 = activity.getString(R.string.pattern_wrong);
                k_2.q(string3, "getString(...)");
                binding2.tvSubTitle.setText(string3);
            }
            ActivityLockBinding binding3 = activity.binding;
            k_2.n(binding3);
            TextView textView = binding3.tvSubTitle;
            k_2.q(textView, "tvSubTitle");
            CommonUtilsKt.setTextColorRes(textView, R.color.lock_error);
            ActivityLockBinding binding4 = activity.binding;
            k_2.n(binding4);
            TextView textView2 = binding4.tvSubTitle;
            k_2.q(textView2, "tvSubTitle");
            CommonUtilsKt.shakeText(textView2);
            Looper myLooper = Looper.myLooper();
            k_2.n(myLooper);
            // Id 5 falls into PatternLockRefreshTask's default branch. The Handler uses the looper
            // of the thread running this body.
            new Handler(myLooper).postDelayed(new PatternLockRefreshTask(activity, 5), 200L);
        }
        return w_2.a;
    }
}
