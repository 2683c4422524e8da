/*
 * Click handler for three entries of the write-diary more menu, chosen by mode. 0 toggles the
 * diary lock after a biometric status check, 1 opens a delete confirmation dialog, and any other
 * value shares the diary text. The two-argument constructor always sets mode 0, and the
 * three-argument one takes the mode explicitly. Delete and share are debounced through the
 * fragment's shared lastActionTime and debounceMs: a tap that comes too soon does nothing, and the
 * popup is not even dismissed. Lock dismisses the popup first and is not debounced.
 */
package app.diary.write;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import app.databinding.FourLabelBinding;
import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;
import shared.Checks;
import ui.FragmentKtUtils;
import com.torvavel.journal.R;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final PopupWindow popupWindow;
    public final WriteDiaryFragment2 fragment;

    public MoreMenuClickListener(PopupWindow pw, WriteDiaryFragment2 f) {
        this.mode = 0;
        this.popupWindow = pw;
        this.fragment = f;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        WriteDiaryFragment2 f = this.fragment;
        PopupWindow popupWindow = this.popupWindow;
        switch (this.mode) {
            case 0:
                int i = WriteDiaryFragment2.counter;
                Checks.checkNotNullParameter(popupWindow, "$popupWindow");
                Checks.checkNotNullParameter(f, "this$0");
                popupWindow.dismiss();
                FragmentActivity activity = f.getActivity();
                if (activity != null) {
                    // The status picks the branch: 0 shows a toast, 2 opens enrollment settings,
                    // and 1 toggles the lock. Any other value does nothing beyond the popup
                    // dismissal already done.
                    int status = AppUtils.getBiometricStatus(activity);
                    if (status == 0) {
                        String string = f.getString(R.string.editor_biometric_unavailable);
                        Checks.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showToast(activity, string);
                    } else if (status == 2) {
                        // API 30 and later start the biometric enroll screen for a result. Older
                        // versions start fingerprint enrollment on API 28–29, or security settings
                        // below that, without expecting a result.
                        if (Build.VERSION.SDK_INT >= 30) {
                            f.startActivityForResult(new Intent("android.settings.BIOMETRIC_ENROLL"), 11223344);
                        } else {
                            try {
                                f.startActivity(Build.VERSION.SDK_INT >= 28 ? new Intent("android.settings.FINGERPRINT_ENROLL") : new Intent("android.settings.SECURITY_SETTINGS"));
                            } catch (SecurityException | ActivityNotFoundException e) {
                                f.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                            }
                        }
                    } else if (status == 1) {
                        // The event name reflects the state before the toggle: a locked diary logs
                        // an unlock click, and an unlocked one logs a lock click.
                        Checks.logEvent(activity, f.diary.isLocked() ? "editor_more_menu_unlock_clicked" : "editor_more_menu_lock_clicked", null, 0L, 6);
                        String reason = "more";
                        f.toggleLockState(activity, f.diary.isLocked(), reason);
                    }
                }
                return;
            case 1:
                int i3 = WriteDiaryFragment2.counter;
                Checks.checkNotNullParameter(f, "this$0");
                Checks.checkNotNullParameter(popupWindow, "$popupWindow");
                long now = SystemClock.elapsedRealtime();
                long lastTime = f.lastActionTime;
                long j = f.debounceMs;
                // Debounce on elapsedRealtime. With debounceMs at 1000, a tap 600 ms after the
                // last accepted action is ignored, and one 1000 ms or more later goes through.
                if (now - lastTime >= j) {
                    FragmentActivity activity2 = f.getActivity();
                    if (activity2 != null) {
                        Checks.logEvent(activity2, "editor_more_menu_delete", null, 0L, 6);
                    }
                    // The time is stamped before the dialog is built, so the next tap is measured
                    // from when this one was accepted.
                    f.lastActionTime = SystemClock.elapsedRealtime();
                    FourLabelBinding binding = FourLabelBinding.inflate(LayoutInflater.from(f.getContext()));
                    Context currentContext = f.getContext();
                    AlertDialog.Builder builder = new AlertDialog.Builder(currentContext, R.style.SettingDialog);
                    builder.setView(binding.root);
                    AlertDialog mSingleDialog = builder.create();
                    int mode = 2;
                    // label3 gets a DialogDismissListener in mode 2, and label4 gets a
                    // DialogClickListener in mode 3 bound to the fragment; what each does lives in
                    // those classes.
                    binding.label3.setOnClickListener(new DialogDismissListener(mSingleDialog, mode));
                    binding.label4.setOnClickListener(new DialogClickListener(mSingleDialog, f, 3));
                    if (mSingleDialog != null) {
                        Window window = mSingleDialog.getWindow();
                        if (window != null) {
                            FragmentKtUtils.setWindowBackground(0, window);
                        }
                    }
                    if (mSingleDialog != null) {
                        mSingleDialog.show();
                    }
                    // The popup closes only after the dialog is shown.
                    popupWindow.dismiss();
                }
                return;
            default:
                // The share event is logged before the debounce check, so every tap is logged,
                // including ignored ones.
                FragmentActivity activity3 = f.getActivity();
                if (activity3 != null) {
                    Checks.logEvent(activity3, "editor_more_menu_share", null, 0L, 6);
                }
                long now2 = SystemClock.elapsedRealtime();
                long lastTime2 = f.lastActionTime;
                long j2 = f.debounceMs;
                if (now2 - lastTime2 >= j2) {
                    f.lastActionTime = SystemClock.elapsedRealtime();
                    Intent sharingIntent = new Intent();
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                    sharingIntent.addFlags(268435456);
                    sharingIntent.setAction("android.intent.action.SEND");
                    sharingIntent.setType("text/plain");
                    // An empty title falls back to the fixed subject "Share My Diary".
                    if (f.diary.getTitle().length() > 0) {
                        sharingIntent.putExtra("android.intent.extra.SUBJECT", f.diary.getTitle());
                    } else {
                        sharingIntent.putExtra("android.intent.extra.SUBJECT", "Share My Diary");
                    }
                    // Empty HTML shows a toast instead of opening the chooser. The popup is
                    // dismissed in both cases.
                    if (f.diary.getHtml().length() != 0) {
                        String html = f.diary.getHtml();
                        Checks.checkNotNullParameter(html, "html");
                        // The HTML is rendered to plain text and then trimmed by hand below.
                        String html2 = Html.fromHtml(html).toString();
                        boolean z = false;
                        // In the trim loop, the start index first moves right past characters at
                        // or below space, and then the end index moves left the same way. For "
                        // hi \n" the indices stop at 2 and 3, giving "hi". If every character is
                        // blank, the start passes the end and the result is empty.
                        int i4 = html2.length() - 1;
                        int i5 = 0;
                        while (i5 <= i4) {
                            boolean z2 = Checks.compareChars(html2.charAt(!z ? i5 : i4), 32) <= 0;
                            if (!z) {
                                if (!z2) {
                                    z = true;
                                } else {
                                    i5++;
                                }
                            } else if (!z2) {
                                break;
                            } else {
                                i4--;
                            }
                        }
                        String substring = html2.subSequence(i5, i4 + 1).toString();
                        sharingIntent.putExtra("android.intent.extra.TEXT", substring);
                        // Text is shared even if it trims to empty; only empty HTML source is
                        // rejected.
                        f.startActivity(Intent.createChooser(sharingIntent, "Share Text"));
                    } else {
                        FragmentActivity activity4 = f.getActivity();
                        if (activity4 != null) {
                            String string2 = f.getString(R.string.editor_nothing_to_share);
                            Checks.checkNotNullExpressionValue(string2, "getString(...)");
                            CommonUtilsKt.showToast(activity4, string2);
                        }
                    }
                    popupWindow.dismiss();
                }
                return;
        }
    }

    /**
     * Parameter order differs from the other constructor: the fragment comes first, then the
     * popup, then the mode.
     */
    public MoreMenuClickListener(WriteDiaryFragment2 f, PopupWindow pw, int i) {
        this.mode = i;
        this.fragment = f;
        this.popupWindow = pw;
    }
}
