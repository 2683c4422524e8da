/*
 * Click handler for the editor's dialogs, where caseIndex picks one of four actions on the stored
 * dialog and fragment. Case 0 opens the app's system settings, case 1 cancels saving and leaves
 * the screen, case 2 saves the entry, and any other value deletes the diary or asks to confirm the
 * deletion. Every branch dismisses the dialog, except a save click that arrives too soon after the
 * previous accepted one.
 */
package app.diary.write;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.MainActivity;

import app.ads.InterstitialAdManager;
import app.journal.support.CommonUtilsKt;
import common.CoreUtils;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int caseIndex;
    public final AlertDialog mdialog;
    public final WriteDiaryFragment2 fragment;
    public DialogClickListener(AlertDialog alertDialog, WriteDiaryFragment2 diaryFragment2, int i) {
        this.caseIndex = i;
        this.mdialog = alertDialog;
        this.fragment = diaryFragment2;
    }
    @Override
    public final void onClick(View view) {
        WriteDiaryFragment2 diaryFragment2 = this.fragment;
        AlertDialog alertDialog = this.mdialog;
        int i = WriteDiaryFragment2.REQUEST_CODE;
        // caseIndex is fixed at construction, so each instance always runs the same branch.
        switch (this.caseIndex) {
            case 0:
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                FragmentActivity requireActivity = diaryFragment2.requireActivity();
                CoreUtils.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                CommonUtilsKt.openAppSettings(requireActivity);
                alertDialog.dismiss();
                return;
            // Cancel path: an interstitial is shown only when the activity exists, the network is
            // up and an ad is already loaded; its callback (EditorSetupCallback case 4) then does
            // the leaving work, otherwise the else branch does it at once.
            case 1:
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                alertDialog.dismiss();
                FragmentActivity fragmentActivity2 = diaryFragment2.getActivity();
                if (fragmentActivity2 != null) {
                    CoreUtils.logEvent(fragmentActivity2, "editor_save_diary_cancel_clicked", null, 0L, 6);
                }
                FragmentActivity fragmentActivity3 = diaryFragment2.getActivity();
                if (fragmentActivity3 != null && CommonUtilsKt.isNetworkAvailable(fragmentActivity3) && diaryFragment2.getAdStateHolder().getInterstitialAd() != null) {
                    FragmentActivity fragmentActivity4 = diaryFragment2.getActivity();
                    if (fragmentActivity4 != null) {
                        InterstitialAdManager interstitialAdManager = diaryFragment2.getAdStateHolder().getInterstitialAd();
                        if (interstitialAdManager != null) {
                            interstitialAdManager.show(fragmentActivity4, "save_diary_ad", new EditorSetupCallback(diaryFragment2, 4));
                        }
                    }
                } else {
                    // These are the same steps the ad callback takes: request a delayed finish,
                    // start MainActivity when this activity is the root of its task, then finish
                    // directly.
                    FragmentActivity fragmentActivity5 = diaryFragment2.getActivity();
                    if (fragmentActivity5 != null) {
                        CoreUtils.delayFinish(fragmentActivity5, 0L);
                    }
                    FragmentActivity fragmentActivity6 = diaryFragment2.getActivity();
                    if (fragmentActivity6 != null && fragmentActivity6.isTaskRoot()) {
                        FragmentActivity fragmentActivity7 = diaryFragment2.getActivity();
                        if (fragmentActivity7 != null) {
                            Intent intent = new Intent(fragmentActivity7, MainActivity.class);
                            fragmentActivity7.startActivity(intent);
                            fragmentActivity7.overridePendingTransition(R.anim.ads_animation, R.anim.slide_down);
                        }
                    }
                    FragmentActivity fragmentActivity8 = diaryFragment2.getActivity();
                    if (fragmentActivity8 != null) {
                        fragmentActivity8.finish();
                    }
                }
                return;
            case 2:
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                // Debounce: a click within clickIntervalMs of the last accepted one is ignored and
                // leaves the dialog open; for example, with a 1000 ms interval, a click at 5600 ms
                // after one at 5000 ms is dropped because 600 < 1000.
                if (SystemClock.elapsedRealtime() - diaryFragment2.lastClickTime < diaryFragment2.clickIntervalMs) {
                    return;
                }
                // The time is stored before saving, so a second tap while the save runs is
                // filtered as well.
                diaryFragment2.lastClickTime = SystemClock.elapsedRealtime();
                alertDialog.dismiss();
                FragmentActivity fragmentActivity9 = diaryFragment2.getActivity();
                if (fragmentActivity9 != null) {
                    CoreUtils.logEvent(fragmentActivity9, "editor_save_diary_save_clicked", null, 0L, 6);
                }

                diaryFragment2.saveEntry();
                return;
            // Locked diaries go through confirmDelete with their lock state and the action
            // "delete" rather than being deleted directly; unlocked ones are deleted at once by
            // deleteDiary.
            default:
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                alertDialog.dismiss();
                if (diaryFragment2.diary.isLocked()) {
                    FragmentActivity fragmentActivity10 = diaryFragment2.getActivity();
                    if (fragmentActivity10 != null) {
                        CoreUtils.logEvent(fragmentActivity10, "editor_locked_deleted", null, 0L, 6);
                    }

                    FragmentActivity fragmentActivity11 = diaryFragment2.getActivity();
                    if (fragmentActivity11 != null) {
                        diaryFragment2.confirmDelete(fragmentActivity11, diaryFragment2.diary.isLocked(), "delete");
                    }
                } else {
                    diaryFragment2.deleteDiary();
                }
                return;
        }
    }

    /**
     * Builds the same listener as the first constructor but takes the fragment before the dialog;
     * both constructors set all three fields.
     */
    public DialogClickListener(WriteDiaryFragment2 diaryFragment2, AlertDialog alertDialog, int i) {
        this.caseIndex = i;
        this.fragment = diaryFragment2;
        this.mdialog = alertDialog;
    }
}
