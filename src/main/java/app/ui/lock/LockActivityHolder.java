/*
 * Turns each finished pattern into a string of dot ids and routes it by the activity's screen.
 * Outside "mine", the check goes to PatternLockVerifyCoroutine on the activity's lifecycle scope.
 * On "mine", activity.firstPattern carries state between two drawings. The first drawing is
 * stored. The second either opens LockRecoveryActivity for a new lock, or saves through
 * PatternLockResultAction for a change or recovery. A short or mismatched pattern shows an error,
 * followed by a delayed PatternLockRefreshTask.
 */
package app.ui.lock;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.AdConfigManager;
import ads.AdManager;
import ads.AdUtilsKt;

import app.calendar.ResultProvider;
import app.journal.support.CommonUtilsKt;
import app.work.ContextUtils;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.torvavel.journal.R;
import com.torvavel.journal.ui.lock.PatternLockActivity;
import com.torvavel.journal.ui.passcode_recovery.LockRecoveryActivity;

import common.CoroutineUtils;

import java.util.List;

/**
 * Holds one PatternLockActivity reference, fixed at construction, and handles the patterns drawn
 * on its lock view: on "mine" a new pattern is drawn twice and saved, on every other screen the
 * drawn pattern is checked against the saved one.
 */
public final class LockActivityHolder implements PatternLockViewListener {
    public final PatternLockActivity activity;

    public LockActivityHolder(PatternLockActivity patternLockActivity) {
        this.activity = patternLockActivity;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onProgress(List<PatternLockView.Dot> progressPattern) {
    }

    @Override
    public void onComplete(List<PatternLockView.Dot> pattern) {
        PatternLockActivity activity = this.activity;
        // Dot ids are appended with no separator, e.g. dots 0, 4, 8, 5 give "0485". The same
        // string is later saved or compared.
        StringBuilder drawn = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            drawn.append(dot.getId());
        }
        String patternString = drawn.toString();
        if (!"mine".equals(activity.screen)) {
            CoroutineUtils.launch(ContextUtils.getLifecycleScope(activity), null, 0, new PatternLockVerifyCoroutine(activity, patternString, null), 3);
            return;
        }
        // This check comes before firstPattern, so a drawing of fewer than four dots is rejected
        // on either pass and leaves any held first pattern unchanged.
        if (pattern.size() < 4) {
            showError(activity.getString(R.string.pattern_too_short), 2);
        } else if (activity.firstPattern.length() == 0) {
            // First drawing of a new pattern: hold it and ask for it once more
            activity.firstPattern = patternString;
            activity.binding.titleText.setText(activity.getString(R.string.pattern_confirm_title));
            activity.binding.subtitleText.setText(activity.getString(R.string.pattern_confirm_subtitle));
            activity.binding.pinLayout.setVisibility(View.INVISIBLE);
            // The Handler uses the current thread's looper, and PatternLockRefreshTask runs 200 ms
            // later.
            new Handler(Looper.myLooper()).postDelayed(new PatternLockRefreshTask(activity, 3), 200L);
        } else if (activity.firstPattern.equals(patternString) && !"change".equals(activity.lockType) && !"recover".equals(activity.lockType)) {
            // A new lock: the recovery question is chosen next, and LockRecoveryActivity saves it
            // with the pattern; its success comes back through pinLauncher.
            activity.pinLauncher.launch(new Intent(activity, LockRecoveryActivity.class)
                    .putExtra("lock_type", "pattern").putExtra("code", patternString).putExtra("screen", "mine"));
        } else if (activity.firstPattern.equals(patternString)) {
            // The interstitial path needs a network, a non-premium user and an ad already loaded.
            // setAdShowing is set before loading starts.
            if (CommonUtilsKt.isNetworkAvailable(activity) && !AdUtilsKt.isPremium(activity)
                    && AdManager.instance.isInterstitialLoaded(AdConfigManager.LOCK_SCREEN_INTER_AD)) {
                CoroutineUtils.setAdShowing(activity, true);
                // Both PatternLockResultAction ids save the pattern and turn PIN lock off. Only id
                // 1 also returns a success result and finishes.
                AdManager.loadInterstitialAd$default(AdManager.instance, activity, AdConfigManager.LOCK_SCREEN_INTER_AD,
                        new PatternLockResultAction(activity, patternString, 0), new ResultProvider(17), new PatternLockResultAction(activity, patternString, 1));
            } else {
                // With no ad, id 1 runs at once, so the pattern is saved and the activity finishes
                // here.
                new PatternLockResultAction(activity, patternString, 1).invoke();
            }
        } else {
            // firstPattern is not cleared on a mismatch, so the next drawing is again compared
            // with the same first pattern.
            showError(activity.getString(R.string.pattern_mismatch), 4);
        }
    }

    @Override
    public void onCleared() {
    }

    /**
     * taskId only picks a branch in PatternLockRefreshTask, and every branch there makes the same
     * call on the lock view.
     */
    private void showError(String message, int taskId) {
        activity.binding.subtitleText.setText(message);
        CommonUtilsKt.setTextColorRes(activity.binding.subtitleText, R.color.lock_error);
        CommonUtilsKt.shakeText(activity.binding.subtitleText);
        new Handler(Looper.myLooper()).postDelayed(new PatternLockRefreshTask(activity, taskId), 200L);
    }
}
