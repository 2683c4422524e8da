/*
 * Reacts to the outcome of a biometric prompt on the diary list. Errors and failed attempts become
 * toasts. A success either locks the given entry or, when there is no entry, plays the lock
 * animation. The constructor captures three things: the activity used for toasts, the entry (which
 * may be null), and the fragment whose binding, view model and swipe handler the success path
 * uses. Each of the three callbacks first calls ensureAlive on the activity.
 */
package app.diary.ui;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavel.journal.core.helper.Config;
import com.torvavel.journal.domain.models.DiaryModel;
import com.torvavel.journal.ui.home.DiaryFragment;

import app.databinding.HomeFragmentBinding;
import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;
import app.swipe.SwipeTouchHandler;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricPrompt.AuthenticationResult;
import na.RuntimeHelpers;
import com.torvavel.journal.R;

public final class BiometricLockCallback extends BiometricPrompt.AuthenticationCallback {
    public final Activity activity;
    /**
     * May be null. A null entry sends onAuthenticationSucceeded to the animation branch instead of
     * locking anything.
     */
    public final DiaryModel diaryModel;
    public final DiaryFragment fragment;

    public BiometricLockCallback(Activity activity, DiaryModel diaryModel, DiaryFragment diaryFragment) {
        this.activity = activity;
        this.diaryModel = diaryModel;
        this.fragment = diaryFragment;
    }

    @Override // h.CoroutineUtils
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        RuntimeHelpers.checkNotNullParameter(charSequence, "errString");
        Activity activity = this.activity;
        RuntimeHelpers.ensureAlive(activity, 0L);
        charSequence.toString();
        // Codes 13, 10 and 5 are BiometricPrompt's negative-button, user-cancelled and cancelled
        // errors, so backing out of the prompt shows no toast. Any other error shows its text as
        // is.
        if (i != 13 && i != 10 && i != 5) {
            CommonUtilsKt.showToast(activity, String.valueOf(charSequence));
        }
    }

    @Override // h.CoroutineUtils
    public final void onAuthenticationFailed() {
        Activity activity = this.activity;
        RuntimeHelpers.ensureAlive(activity, 0L);
        String string = this.fragment.getString(R.string.biometric_failed);
        RuntimeHelpers.checkNotNullExpressionValue(string, "getString(...)");
        CommonUtilsKt.showToast(activity, string);
    }

    @Override // h.CoroutineUtils
    public final void onAuthenticationSucceeded(AuthenticationResult resultData) {
        RuntimeHelpers.checkNotNullParameter(resultData, "result");
        Activity activity = this.activity;
        RuntimeHelpers.ensureAlive(activity, 0L);
        DiaryFragment diaryFragment = this.fragment;
        DiaryModel diaryModel = this.diaryModel;
        if (diaryModel != null) {
            Context context = diaryFragment.getContext();
            // Without a context the counter is skipped, but the entry below is still locked.
            if (context != null) {
                Config config = AppUtils.getConfig(context);
                // The stored counter is read and written back one higher, so the first successful
                // lock stores 1. apply() saves without blocking.
                int lockCounter = AppUtils.getConfig(context).prefs.getInt("lock_counter", 0) + 1;
                config.prefs.edit().putInt("lock_counter", lockCounter).apply();
            }
            SwipeTouchHandler swipeTouchHandler = diaryFragment.premiumStateListener;
            if (swipeTouchHandler != null) {
                // Closes any swiped-open row before the list data changes.
                swipeTouchHandler.hideRevealed(null);
            }
            // The lock time is stamped before update(), so the saved row carries it.
            diaryModel.setLastModified(System.currentTimeMillis());
            diaryModel.setLocked(true);
            diaryFragment.getWriteDiaryViewModel().update(diaryModel);
            String string = diaryFragment.getString(R.string.entry_locked);
            RuntimeHelpers.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showToast(activity, string);
            HomeFragmentBinding homeFragmentBinding = diaryFragment.binding;
            RecyclerView recyclerView = homeFragmentBinding != null ? homeFragmentBinding.diaryRecycler : null;
            if (recyclerView != null) {
                // Recomputes the row decorations after the locked entry changed.
                recyclerView.invalidateItemDecorations();
                return;
            }
            return;
        }
        // No entry: the lock animation is played first, then a listener built from the fragment
        // with kind 3 is attached to it.
        HomeFragmentBinding homeFragmentBinding2 = diaryFragment.binding;
        LottieAnimationView lottieAnimationView = homeFragmentBinding2 != null ? homeFragmentBinding2.lockAnimation : null;
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
        }
        HomeFragmentBinding homeFragmentBinding3 = diaryFragment.binding;
        LottieAnimationView lottieAnimationView2 = homeFragmentBinding3 != null ? homeFragmentBinding3.lockAnimation : null;
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.addAnimatorListener(new l3.FragmentAnimatorListener(diaryFragment, 3));
        }
    }
}
