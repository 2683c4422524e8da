/*
 * Handles the two lock checkboxes of LockSettingsFragment. Mode 0 handles the screen lock row and
 * mode 1 the fingerprint row; LockScreenCallback attaches both. For screen lock, ticking only
 * updates the subtitle. Unticking either launches PatternLockActivity or PinLockActivity with
 * screen=recall_lock, or switches both lock flags off and calls applyLockState. For fingerprint,
 * it checks for hardware and enrolled biometrics, stores the setting and updates the subtitle;
 * without enrolment it unticks the box and may show a dialog. The fragment's tapCount and
 * retryCount decide whether those launches, toasts and dialogs happen; LockScreenSetupCoroutine
 * and this class both raise them.
 */
package app.lockscreen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.databinding.FourLabelBinding;
import app.databinding.FragmentDiaryLockBinding;
import app.databinding.LayoutDiaryLockBinding;
import app.diary.write.ClickHandler;
import app.diary.write.DialogDismissListener;
import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;

import biometric.BiometricHelper;

import com.torvavel.journal.R;
import com.torvavel.journal.core.helper.Config;
import com.torvavel.journal.ui.lock.PatternLockActivity;
import com.torvavel.journal.ui.lock.PinLockActivity;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Pair;

import na.Intrinsics;

import ui.FragmentKtUtils;

public final class LockCheckBoxListener implements MaterialCheckBox.OnCheckedStateChangedListener {
    /**
     * 0 selects the screen lock handling, and any other value selects the fingerprint handling.
     */
    public final int mode;
    public final LockSettingsFragment fragment;

    public LockCheckBoxListener(LockSettingsFragment lockSettingsFragment, int i) {
        this.mode = i;
        this.fragment = lockSettingsFragment;
    }

    @Override
    public final void onCheckedStateChangedListener(MaterialCheckBox materialCheckBox, int state) {
        LayoutDiaryLockBinding layoutDiaryLockBinding;
        int i = this.mode;
        LockSettingsFragment lockSettingsFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = LockSettingsFragment.DEFAULT_STATE;
                Intrinsics.r(lockSettingsFragment, "this$0");
                Intrinsics.r(materialCheckBox, "checkBox");
                // Ticking writes no lock flag here; it only switches the subtitle to lock_on.
                if (materialCheckBox.isChecked()) {
                    FragmentDiaryLockBinding fragmentDiaryLockBinding = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                    TextView textView = null;
                    if (!(fragmentDiaryLockBinding == null || (layoutDiaryLockBinding = fragmentDiaryLockBinding.screenLockRow) == null)) {
                        textView = layoutDiaryLockBinding.subtitle;
                    }
                    if (textView != null) {
                        textView.setText(lockSettingsFragment.getString(R.string.lock_on));
                    }
                } else {
                    // LockScreenSetupCoroutine raises tapCount when it restores a ticked box, so
                    // later unticks open the stored lock screen. While tapCount is not positive,
                    // the code falls through and turns the locks off directly.
                    if (lockSettingsFragment.tapCount > 0) {
                        Context context = lockSettingsFragment.getContext();
                        if (context != null) {
                            // Pattern lock is checked before PIN, so with both flags on the
                            // pattern screen opens. Either way the method returns here and leaves
                            // the flags, the subtitle and the lock state untouched.
                            if (AppUtils.getConfig(context).isPatternLockEnabled()) {
                                FragmentActivity activity = lockSettingsFragment.getActivity();
                                if (activity != null) {
                                    Pair[] extras = {new Pair("screen", "recall_lock")};
                                    ActivityResultLauncher launcher = lockSettingsFragment.launcher;
                                    Intent intent = new Intent(activity, PatternLockActivity.class);
                                    CommonUtilsKt.putExtras(intent, extras);
                                    // launcher is used when present, so the result comes back
                                    // to the fragment. Without it the screen is started plainly
                                    // and no result is delivered.
                                    if (launcher != null) {
                                        launcher.launch(intent);
                                    } else {
                                        activity.startActivity(intent);
                                    }
                                    activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                                }
                                // The method also returns when getActivity() is null: nothing is
                                // launched and the flags stay on.
                                return;
                            } else if (AppUtils.getConfig(context).isPinLockEnabled()) {
                                FragmentActivity activity2 = lockSettingsFragment.getActivity();
                                if (activity2 != null) {
                                    // Same launch as the pattern branch, only targeting
                                    // PinLockActivity.
                                    Pair[] extras = {new Pair("screen", "recall_lock")};
                                    ActivityResultLauncher launcher = lockSettingsFragment.launcher;
                                    Intent intent = new Intent(activity2, PinLockActivity.class);
                                    CommonUtilsKt.putExtras(intent, extras);
                                    if (launcher != null) {
                                        launcher.launch(intent);
                                    } else {
                                        activity2.startActivity(intent);
                                    }
                                    // The slide transition is applied whether the intent went
                                    // through the launcher or through startActivity.
                                    activity2.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                                }
                                return;
                            }
                        }
                    }
                    // Reached when tapCount is not positive, when the context is null, or when
                    // neither pattern nor PIN lock is on.
                    FragmentDiaryLockBinding fragmentDiaryLockBinding2 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                    TextView textView2 = null;
                    if (!(fragmentDiaryLockBinding2 == null || (layoutDiaryLockBinding = fragmentDiaryLockBinding2.screenLockRow) == null)) {
                        textView2 = layoutDiaryLockBinding.subtitle;
                    }
                    if (textView2 != null) {
                        textView2.setText(lockSettingsFragment.getString(R.string.lock_off));
                    }
                    // isChecked() is false on this path, so both the pattern flag and the PIN flag
                    // are stored as off. Each write does its own context lookup and is skipped
                    // when the fragment has no context.
                    Context context2 = lockSettingsFragment.getContext();
                    if (context2 != null) {
                        AppUtils.getConfig(context2).setPatternLockEnabled(materialCheckBox.isChecked());
                    }
                    Context context3 = lockSettingsFragment.getContext();
                    if (context3 != null) {
                        AppUtils.getConfig(context3).setPinLockEnabled(materialCheckBox.isChecked());
                    }
                    // Passes false on this path. It runs even if both context lookups above
                    // returned null, so the displayed state can change without the flags being
                    // written.
                    lockSettingsFragment.applyLockState(materialCheckBox.isChecked());
                }
                return;
            // Fingerprint row. With a null context nothing is checked or stored, and only
            // retryCount is raised at the end.
            default:
                int i3 = LockSettingsFragment.DEFAULT_STATE;
                Intrinsics.r(lockSettingsFragment, "this$0");
                Intrinsics.r(materialCheckBox, "checkBox");
                Context context4 = lockSettingsFragment.getContext();
                if (context4 != null) {
                    // Without biometric hardware the box state is neither stored nor reverted;
                    // control goes straight to the retryCount increment.
                    if (new BiometricHelper(context4, 2, 0).isHardwareAvailable()) {
                        BiometricHelper biometricHelper = new BiometricHelper(context4, 2, 0);
                        boolean enrolled;
                        try {
                            // If the enrolment check throws, the code treats it as no enrolled
                            // biometrics.
                            enrolled = biometricHelper.hasEnrolledBiometrics();
                        } catch (Exception unused) {
                            enrolled = false;
                        }
                        if (enrolled) {
                            Context context5 = lockSettingsFragment.getContext();
                            if (context5 != null) {
                                Config config = AppUtils.getConfig(context5);
                                boolean checked = materialCheckBox.isChecked();
                                // Stored under setting_fingerprint_lock for both ticking and
                                // unticking. apply() writes the preference asynchronously.
                                config.prefs.edit().putBoolean("setting_fingerprint_lock", checked).apply();
                            }
                            if (materialCheckBox.isChecked()) {
                                FragmentDiaryLockBinding fragmentDiaryLockBinding3 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                                TextView textView3 = null;
                                if (!(fragmentDiaryLockBinding3 == null || (layoutDiaryLockBinding = fragmentDiaryLockBinding3.fingerprintRow) == null)) {
                                    textView3 = layoutDiaryLockBinding.subtitle;
                                }
                                if (textView3 != null) {
                                    textView3.setText(lockSettingsFragment.getString(R.string.lock_on));
                                }
                                // The toast is skipped while retryCount is 0. For example,
                                // starting from 0, a tick only sets the subtitle and raises the
                                // count to 1; the next tick shows the toast.
                                if (lockSettingsFragment.retryCount > 0) {
                                    FragmentActivity activity3 = lockSettingsFragment.getActivity();
                                    if (activity3 != null) {
                                        String string = lockSettingsFragment.getString(R.string.lock_fingerprint_on);
                                        Intrinsics.q(string, "getString(...)");
                                        CommonUtilsKt.showToast(activity3, string);
                                    }
                                }
                                lockSettingsFragment.retryCount++;
                                return;
                            }
                            // Unticking with enrolled biometrics is stored and shown as lock_off
                            // with no toast, and retryCount still grows.
                            FragmentDiaryLockBinding fragmentDiaryLockBinding4 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                            TextView textView4 = null;
                            if (!(fragmentDiaryLockBinding4 == null || (layoutDiaryLockBinding = fragmentDiaryLockBinding4.fingerprintRow) == null)) {
                                textView4 = layoutDiaryLockBinding.subtitle;
                            }
                            if (textView4 != null) {
                                textView4.setText(lockSettingsFragment.getString(R.string.lock_off));
                            }
                            lockSettingsFragment.retryCount++;
                            return;
                        }
                        // No enrolled biometrics: untick the box and offer the explanation dialog.
                        FragmentDiaryLockBinding fragmentDiaryLockBinding5 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                        MaterialCheckBox materialCheckBox2 = null;
                        if (!(fragmentDiaryLockBinding5 == null || (layoutDiaryLockBinding = fragmentDiaryLockBinding5.fingerprintRow) == null)) {
                            materialCheckBox2 = (MaterialCheckBox) layoutDiaryLockBinding.action;
                        }
                        // Only the box is reverted on this path; the stored fingerprint preference
                        // is not written.
                        if (materialCheckBox2 != null) {
                            materialCheckBox2.setChecked(false);
                        }
                        // The dialog is built only when retryCount is positive, so a change
                        // handled while the count is 0 just unticks the box.
                        if (lockSettingsFragment.retryCount > 0) {
                            // The dialog uses the FourLabelBinding layout: label1 carries the
                            // title text, label2 the message, and label3 and label4 act as the two
                            // buttons.
                            FourLabelBinding fourLabelBinding = FourLabelBinding.inflate(LayoutInflater.from(lockSettingsFragment.getContext()));
                            AlertDialog.Builder builder = new AlertDialog.Builder(lockSettingsFragment.getContext(), R.style.SettingDialog);
                            builder.setView(fourLabelBinding.root);
                            AlertDialog show = builder.create();
                            fourLabelBinding.label1.setText(lockSettingsFragment.getString(R.string.lock_fingerprint));
                            fourLabelBinding.label2.setText(lockSettingsFragment.getString(R.string.lock_fingerprint_none));
                            TextView negativeButton = fourLabelBinding.label3;
                            negativeButton.setText(lockSettingsFragment.getString(R.string.lock_dialog_no));
                            TextView positiveButton = fourLabelBinding.label4;
                            positiveButton.setText(lockSettingsFragment.getString(R.string.lock_dialog_settings));
                            // The dialog is created before these listeners are set so both can be
                            // handed it. label3 gets DialogDismissListener and label4 gets
                            // ClickHandler along with the fragment.
                            negativeButton.setOnClickListener(new DialogDismissListener(show, 3));
                            positiveButton.setOnClickListener(new ClickHandler(4, show, lockSettingsFragment));
                            if (show != null) {
                                Window window = show.getWindow();
                                if (window != null) {
                                    FragmentKtUtils.setWindowBackground(0, window);
                                }
                            }
                            if (show != null) {
                                show.show();
                            }
                        }
                    }
                }
                // Reached by every path that does not return early: null context, no hardware, or
                // no enrolled biometrics.
                lockSettingsFragment.retryCount++;
                return;
        }
    }
}
