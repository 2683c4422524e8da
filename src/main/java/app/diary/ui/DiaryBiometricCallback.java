/*
 * Handles the outcomes of a biometric prompt for one diary and one action string, working on the
 * LockedDiariesFragment it was given. Y and Z show an authentication error toast, and Y skips it
 * for three error codes. On a0 the result depends on the state: with no diary it only hides the
 * list's overlay; with the "delete" action it gives the diary delete status 1 and clears its lock;
 * with any other action it unlocks the diary and raises a stored lock counter. Each save goes
 * through the fragment's WriteDiaryViewModel and is followed by a toast and a redraw of the list's
 * decorations.
 */
package app.diary.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.R;
import com.torvavel.journal.core.helper.Config;
import com.torvavel.journal.domain.models.DiaryWithImagesModel;
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel;

import app.databinding.DiaryEmptyBinding;
import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;
import app.swipe.SwipeTouchHandler;

public final class DiaryBiometricCallback extends h.a_2 {
    public final Activity activity;
    public final LockedDiariesFragment fragment;
    public final DiaryWithImagesModel diary;
    public final String action;

    public DiaryBiometricCallback(Activity activity, LockedDiariesFragment fragment, DiaryWithImagesModel diary, String action) {
        this.activity = activity;
        this.fragment = fragment;
        this.diary = diary;
        this.action = action;
    }

    @Override
    public final void Y(int errorCode, CharSequence errString) {
        na.k_2.r(errString, "errString");
        na.k_2.k0(this.activity, 0L);
        // cancellations by the user or the system show no error
        if (!(errorCode == 13 || errorCode == 10 || errorCode == 5)) {
            String errStr = this.fragment.getString(R.string.error_not_authenticated_device);
            na.k_2.q(errStr, "getString(...)");
            CommonUtilsKt.showToast(this.activity, errStr);
        }
    }

    @Override
    public final void Z() {
        String errStr = this.fragment.getString(R.string.error_not_authenticated_device);
        na.k_2.q(errStr, "getString(...)");
        CommonUtilsKt.showToast(this.activity, errStr);
    }

    @Override
    public final void a0(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        na.k_2.r(result, "result");
        na.k_2.k0(this.activity, 0L);
        // With no diary, success only hides the overlay: nothing is saved and no toast is shown.
        if (this.diary == null) {
            DiaryEmptyBinding diaryEmptyBinding = this.fragment.binding;
            View it = diaryEmptyBinding != null ? diaryEmptyBinding.overlayView : null;
            if (it != null) {
                it.setVisibility(8);
            }
        } else if (na.k_2.j(this.action, "delete")) {
            // Closes any revealed swipe state before the item changes, and is skipped when the
            // fragment holds no handler.
            SwipeTouchHandler handler = this.fragment.swipeTouchHandler;
            if (handler != null) {
                handler.hideRevealed(null);
            }
            // The modified time, delete status and lock flag are all set on the same object before
            // saveDiary, so one save carries all three changes.
            this.diary.getDairy().setLastModified(System.currentTimeMillis());
            this.diary.getDairy().setDeleteStatus(1);
            this.diary.getDairy().setLocked(false);
            this.fragment.getWriteDiaryViewModel().saveDiary(this.diary.getDairy());
            String string = this.fragment.getString(R.string.diary_sent_in_trash);
            na.k_2.q(string, "getString(...)");
            CommonUtilsKt.showToast(this.activity, string);
            // The binding can be null once the fragment's view is gone, and then the redraw is
            // skipped.
            DiaryEmptyBinding diaryEmptyBinding2 = this.fragment.binding;
            RecyclerView recyclerView = diaryEmptyBinding2 != null ? diaryEmptyBinding2.recyclerView : null;
            if (recyclerView != null) {
                recyclerView.invalidateItemDecorations();
            }
        } else {
            // Without a context the counter is not touched, but the diary is still unlocked and
            // saved below.
            Context context = this.fragment.getContext();
            if (context != null) {
                Config config = AppUtils.getConfig(context);
                // A missing key counts as 0, so the first unlock stores 1, and a stored 4 becomes
                // 5. apply writes in the background.
                int counter = AppUtils.getConfig(context).prefs.getInt("lock_counter", 0) + 1;
                config.prefs.edit().putInt("lock_counter", counter).apply();
            }
            SwipeTouchHandler handler = this.fragment.swipeTouchHandler;
            if (handler != null) {
                handler.hideRevealed(null);
            }
            this.diary.getDairy().setLastModified(System.currentTimeMillis());
            this.diary.getDairy().setLocked(false);
            this.fragment.getWriteDiaryViewModel().saveDiary(this.diary.getDairy());
            String string2 = this.fragment.getString(R.string.diary_part_from_your_calendar);
            na.k_2.q(string2, "getString(...)");
            CommonUtilsKt.showToast(this.activity, string2);
            DiaryEmptyBinding diaryEmptyBinding3 = this.fragment.binding;
            RecyclerView recyclerView2 = diaryEmptyBinding3 != null ? diaryEmptyBinding3.recyclerView : null;
            if (recyclerView2 != null) {
                recyclerView2.invalidateItemDecorations();
            }
        }
    }
}
