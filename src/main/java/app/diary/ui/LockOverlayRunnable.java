/*
 * A Runnable for the locked diaries screen; kind picks one of two jobs. Kind 0 prompts for
 * biometric unlock on resume, when the overlay is showing and entries exist. Any other kind makes
 * the overlay view visible and logs that it was shown. Both read the overlay from the fragment's
 * binding and skip the view work when the binding is null.
 */
package app.diary.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.DiaryEmptyBinding;
import na.RuntimeHelpers;

import java.util.List;

public final class LockOverlayRunnable implements Runnable {

    public final int kind;
    public final LockedDiariesFragment fragment;

    public LockOverlayRunnable(LockedDiariesFragment lockedDiariesFragment, int i) {
        this.kind = i;
        this.fragment = lockedDiariesFragment;
    }

    @Override
    public final void run() {
        List currentList;
        int i = this.kind;
        LockedDiariesFragment lockedDiariesFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = LockedDiariesFragment.DEFAULT_VALUE;
                RuntimeHelpers.checkNotNullParameter(lockedDiariesFragment, "this$0");
                DiaryEmptyBinding diaryEmptyBinding = lockedDiariesFragment.binding;
                View view = diaryEmptyBinding != null ? diaryEmptyBinding.overlayView : null;
                // The prompt appears only if the overlay is VISIBLE (0) and getCurrentList()
                // is non-empty. With an empty list nothing happens, and no event is logged.
                if (view != null && view.getVisibility() == 0 && !(currentList = lockedDiariesFragment.getDiaryAdapter().getCurrentList()).isEmpty()) {
                    FragmentActivity activity = lockedDiariesFragment.getActivity();
                    if (activity != null) {
                        RuntimeHelpers.logEvent(activity, "lock_d_overlay_unlock_resume", null, 0L, 6);
                    }
                    // getActivity is called again, so the prompt is skipped if the activity is
                    // gone, even though the event may already be logged.
                    FragmentActivity activity2 = lockedDiariesFragment.getActivity();
                    if (activity2 != null) {
                        // No specific entry is passed, only the "resume" argument.
                        lockedDiariesFragment.showBiometricPrompt(activity2, null, "resume");
                        return;
                    }
                    return;
                }
                return;
            default:
                int i3 = LockedDiariesFragment.DEFAULT_VALUE;
                RuntimeHelpers.checkNotNullParameter(lockedDiariesFragment, "this$0");
                View view2 = null;
                DiaryEmptyBinding diaryEmptyBinding2 = lockedDiariesFragment.binding;
                if (diaryEmptyBinding2 != null) {
                    view2 = diaryEmptyBinding2.overlayView;
                }
                if (view2 != null) {
                    // 0 is View.VISIBLE. The event below is logged even when the binding is null
                    // and no view changed.
                    view2.setVisibility(0);
                }
                FragmentActivity activity3 = lockedDiariesFragment.getActivity();
                if (activity3 != null) {
                    RuntimeHelpers.logEvent(activity3, "locked_diaries_lock_overlay_show", null, 0L, 6);
                    return;
                }
                return;
        }
    }
}
