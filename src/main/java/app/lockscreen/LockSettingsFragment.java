/*
 * Drives the diary app-lock settings screen: a row to change the PIN or pattern, a fingerprint
 * row, a reset row and a back button, with the PIN and fingerprint rows dimmed and unwired while
 * no lock is set. Taps reach onClick, which opens the pattern or PIN lock activity through the
 * result launcher registered in onViewCreated. The launcher's callback logs success or failure to
 * analytics, clears the stored lock type after a reset or recall, and relaunches the row setup
 * coroutine. State is shared through the base class's binding, re-read and null-checked at every
 * use, and through the lock flags in the app config's preferences. A reset tap may also request a
 * lock-screen interstitial, and the diary-lock native ad is destroyed with the view.
 */
package app.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import shared.AnalyticsHelper;
import app.databinding.FragmentDiaryLockBinding;
import app.databinding.LayoutDiaryLockBinding;
import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;
import app.journal.tasks.GalleryState;
import ads.AdManager;
import ads.AdUtilsKt;
import ads.AdConfigManager;
import com.torvavel.journal.R;
import com.torvavel.journal.ui.lock.PatternLockActivity;
import com.torvavel.journal.ui.lock.PinLockActivity;
import com.google.android.material.checkbox.MaterialCheckBox;
import app.work.ContextUtils;
import common.CoroutineUtils;
import p2.ViewBinding;

import kotlin.Pair;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The fragment is its own click listener, so one onClick serves the back button, the reset row and
 * the two row click areas, choosing the branch by the tapped view's id.
 */
public final class LockSettingsFragment extends GalleryState implements View.OnClickListener {
    public int tapCount;
    public int retryCount;
    public int lastClickedId;

    /**
     * The inflater singleton lets the base class build this screen's binding; the inherited
     * binding field is typed generically there and cast to FragmentDiaryLockBinding at each use
     * below.
     */
    public LockSettingsFragment() {
        super(DiaryLockBindingInflater.Companion.getINSTANCE());
    }

    @Override
    public final void onViewBindingReady(ViewBinding binding) {
        // Mode 0 shows or loads the native ad, mode 1 fills the rows and wires them; each runs
        // only while the fragment is attached.
        CommonUtilsKt.runIfAttached(this, new LockScreenCallback(this, 0));
        CommonUtilsKt.runIfAttached(this, new LockScreenCallback(this, 1));
    }

    /**
     * Only the back button and the reset row are wired here; the PIN and fingerprint click areas
     * are wired or cleared by applyLockState, depending on whether a lock is on. The binding is
     * read again for the second view, and either null check just skips that listener.
     */
    @Override
    public final void setupClickListeners() {
        FragmentDiaryLockBinding lockBinding = (FragmentDiaryLockBinding) binding;
        if (lockBinding != null) {
            View backButton = lockBinding.backButton;
            if (backButton != null) {
                backButton.setOnClickListener(this);
            }
        }
        lockBinding = (FragmentDiaryLockBinding) binding;
        if (lockBinding != null) {
            LayoutDiaryLockBinding resetRow = lockBinding.resetRow;
            if (resetRow != null) {
                View root = resetRow.getRoot();
                if (root != null) {
                    root.setOnClickListener(this);
                }
            }
        }
    }

    /**
     * Assigned in onViewCreated. While it is null, onClick falls back to startActivity, and then
     * no result reaches the handler, so nothing is logged, no lock type is cleared and the rows
     * are not refreshed.
     */
    public ActivityResultLauncher<Intent> launcher;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Either lock flag counts as a lock being on: pattern on and PIN off gives true and
        // full-strength rows; both off gives false, which dims the rows and clears the stored
        // fingerprint flag. The lambda returns Unit because the helper takes a Kotlin function.
        CommonUtilsKt.runIfAttached(this, activity -> {
            // Reflect the saved lock setting in the rows
            applyLockState(AppUtils.getConfig(activity).isPatternLockEnabled() || AppUtils.getConfig(activity).isPinLockEnabled());
            return kotlin.Unit.INSTANCE;
        });
        // AndroidX requires registration before the fragment is started, so this must stay in
        // onViewCreated or earlier. Only RESULT_OK with data is handled. Any "result_key" other than
        // failure or success is ignored.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), intentResult -> {
            FragmentActivity activity = getActivity();
            int resultCode = intentResult.getResultCode();
            Intent data = intentResult.getData();
            if (activity != null && resultCode == Activity.RESULT_OK && data != null) {
                // "result_key" carries the outcome and "screen" names the flow that ran; screen is
                // copied into the analytics bundle only when present, so a logged event may have
                // no lock_screen entry.
                String lockResult = data.getStringExtra("result_key");
                String screen = data.getStringExtra("screen");
                if (lockResult != null) {
                    if (lockResult.equals("failure")) {
                        Bundle bundle = new Bundle();
                        if (screen != null) {
                            bundle.putString("lock_screen", screen);
                        }
                        AnalyticsHelper.logEvent(activity, "hd_lock_failed", bundle, 0L, 4);
                    } else if (lockResult.equals("success")) {
                        Bundle bundle = new Bundle();
                        if (screen != null) {
                            bundle.putString("lock_screen", screen);
                        }
                        // The fingerprint flag is attached only when isFingerPrintAvailable
                        // reports true, and String.valueOf sends it as the text "true" or "false",
                        // not as a boolean.
                        if (CommonUtilsKt.isFingerPrintAvailable(activity)) {
                            bundle.putString("fingerprint_lock", String.valueOf(AppUtils.getConfig(activity).isFingerprintLockEnabled()));
                        }
                        AnalyticsHelper.logEvent(activity, "hd_lock_success", bundle, 0L, 4);
                        // A successful reset, or the recall that switches the lock off, clears the
                        // lock type. Success from any other screen is just logged.
                        if ("reset_lock".equals(screen)) {
                            // Reset Lock Configuration
                            AppUtils.getConfig(activity).prefs.edit().putString("setting_lock_type", null).apply();

                            // After a successful reset this leaves the settings screen instead of
                            // only refreshing it. popBackStack is asynchronous, so the coroutine
                            // launch below still runs from this fragment.
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            if (fragmentManager != null) {
                                fragmentManager.popBackStack();
                            }
                        } else if ("recall_lock".equals(screen)) {
                            // The old lock was confirmed while switching the screen lock off. The box
                            // is already unticked, so no change event sets the row's "Off".
                            AppUtils.getConfig(activity).prefs.edit().putString("setting_lock_type", null).apply();
                            // The local shadows the field; the null check covers a view that was
                            // destroyed before the lock screen returned, in which case only the
                            // preference is cleared.
                            FragmentDiaryLockBinding binding = (FragmentDiaryLockBinding) this.binding;
                            if (binding != null && binding.screenLockRow != null) {
                                binding.screenLockRow.subtitle.setText(getString(R.string.lock_off));
                            }
                        }
                    }
                }
                // The rows are restored from the saved settings after every lock screen.
                CoroutineUtils.launch(ContextUtils.getLifecycleScope(this), null, 0, new LockScreenSetupCoroutine(this, null), 3);
            }
        });
    }

    /**
     * Asks for the lock-screen interstitial to load only when the activity exists, the network is
     * up, the user is not premium and that interstitial is not loaded yet; it returns right after
     * asking. For example, online, non-premium and nothing loaded calls
     * loadInterstitialFor(LOCK_SCREEN_INTER_AD); premium or offline requests nothing.
     */
    public final void showLockAdIfNeeded() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (CommonUtilsKt.isNetworkAvailable(activity)) {
                if (!AdUtilsKt.isPremium(activity)) {
                    AdManager adManager = AdManager.instance;
                    if (!adManager.isInterstitialLoaded(AdConfigManager.LOCK_SCREEN_INTER_AD)) {
                        adManager.loadInterstitialFor(AdConfigManager.LOCK_SCREEN_INTER_AD);
                        return;
                    }
                }
            }
            ConcurrentHashMap<?, ?> pendingLoads = AdUtilsKt.pendingLoads;
        }
    }

    public static final int DEFAULT_STATE = 0;

    /**
     * Sets every piece of the PIN and fingerprint rows to the same look: alpha 1.0 with click
     * handling when option is true, alpha 0.2 without it when false. Each view is reached through
     * a fresh null-checked read of binding, so a missing row or view only skips that one step.
     */
    public final void applyLockState(final boolean option) {
        // Enabled branch: restores full alpha, wires both click areas and enables the fingerprint
        // box, but leaves its checked state unchanged.
        if (option) {
            FragmentDiaryLockBinding binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding pinRow = binding.pinRow;
                if (pinRow != null) {
                    ImageView indicator = (ImageView) pinRow.indicator;
                    if (indicator != null) {
                        indicator.setAlpha((float) 1);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding pinRow = binding.pinRow;
                if (pinRow != null) {
                    View icon = pinRow.icon;
                    if (icon != null) {
                        icon.setAlpha((float) 1);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding pinRow = binding.pinRow;
                if (pinRow != null) {
                    TextView description = pinRow.description;
                    if (description != null) {
                        description.setAlpha((float) 1);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding pinRow = binding.pinRow;
                if (pinRow != null) {
                    View title = pinRow.title;
                    if (title != null) {
                        title.setAlpha((float) 1);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding fingerprintRow = binding.fingerprintRow;
                if (fingerprintRow != null) {
                    TextView description = fingerprintRow.description;
                    if (description != null) {
                        description.setAlpha((float) 1);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding fingerprintRow = binding.fingerprintRow;
                if (fingerprintRow != null) {
                    View title = fingerprintRow.title;
                    if (title != null) {
                        title.setAlpha((float) 1);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding fingerprintRow = binding.fingerprintRow;
                if (fingerprintRow != null) {
                    View icon = fingerprintRow.icon;
                    if (icon != null) {
                        icon.setAlpha((float) 1);
                    }
                }
            }
            // With these listeners set, taps on the two click areas go to onClick, which picks its
            // branch by the view's id.
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding pinRow = binding.pinRow;
                if (pinRow != null) {
                    View clickArea = pinRow.clickArea;
                    if (clickArea != null) {
                        clickArea.setOnClickListener(LockSettingsFragment.this);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding fingerprintRow = binding.fingerprintRow;
                if (fingerprintRow != null) {
                    View clickArea = fingerprintRow.clickArea;
                    if (clickArea != null) {
                        clickArea.setOnClickListener(LockSettingsFragment.this);
                    }
                }
            }
            // Enabling must come before the user can toggle the box, since the disabled branch
            // switches it off as well as unticking it.
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding fingerprintRow = binding.fingerprintRow;
                if (fingerprintRow != null) {
                    final MaterialCheckBox indicator = (MaterialCheckBox) fingerprintRow.indicator;
                    if (indicator != null) {
                        indicator.setEnabled(true);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding fingerprintRow = binding.fingerprintRow;
                if (fingerprintRow != null) {
                    MaterialCheckBox indicator = (MaterialCheckBox) fingerprintRow.indicator;
                    if (indicator != null) {
                        indicator.setAlpha(1);
                    }
                }
            }
        } else {
            // Disabled branch: the stored fingerprint flag is cleared first and regardless of the
            // binding, so even with no view the preferences never keep fingerprint on while the
            // caller reports no lock.
            Context context = getContext();
            if (context != null) {
                // Set fingerprint config to false
                AppUtils.getConfig(context).prefs.edit().putBoolean("setting_fingerprint_lock", false).apply();
            }
            // Set alpha values to 0.2f
            FragmentDiaryLockBinding binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding pinRow = binding.pinRow;
                if (pinRow != null) {
                    final ImageView indicator = (ImageView) pinRow.indicator;
                    if (indicator != null) {
                        indicator.setAlpha(0.2f);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding pinRow = binding.pinRow;
                if (pinRow != null) {
                    View icon = pinRow.icon;
                    if (icon != null) {
                        icon.setAlpha(0.2f);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding fingerprintRow = binding.fingerprintRow;
                if (fingerprintRow != null) {
                    View icon = fingerprintRow.icon;
                    if (icon != null) {
                        icon.setAlpha(0.2f);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding pinRow = binding.pinRow;
                if (pinRow != null) {
                    TextView description = pinRow.description;
                    if (description != null) {
                        description.setAlpha(0.2f);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding pinRow = binding.pinRow;
                if (pinRow != null) {
                    View title = pinRow.title;
                    if (title != null) {
                        title.setAlpha(0.2f);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding fingerprintRow = binding.fingerprintRow;
                if (fingerprintRow != null) {
                    TextView description = fingerprintRow.description;
                    if (description != null) {
                        description.setAlpha(0.2f);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding fingerprintRow = binding.fingerprintRow;
                if (fingerprintRow != null) {
                    View title = fingerprintRow.title;
                    if (title != null) {
                        title.setAlpha(0.2f);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding fingerprintRow = binding.fingerprintRow;
                if (fingerprintRow != null) {
                    MaterialCheckBox indicator = (MaterialCheckBox) fingerprintRow.indicator;
                    if (indicator != null) {
                        indicator.setAlpha(0.2f);
                    }
                }
            }
            // The alpha of 0.2 is only visual; clearing these listeners is what stops taps on the
            // dimmed rows from reaching onClick.
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding pinRow = binding.pinRow;
                if (pinRow != null) {
                    View clickArea = pinRow.clickArea;
                    if (clickArea != null) {
                        clickArea.setOnClickListener(null);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding fingerprintRow = binding.fingerprintRow;
                if (fingerprintRow != null) {
                    View clickArea = fingerprintRow.clickArea;
                    if (clickArea != null) {
                        clickArea.setOnClickListener(null);
                    }
                }
            }
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding fingerprintRow = binding.fingerprintRow;
                if (fingerprintRow != null) {
                    MaterialCheckBox indicator = (MaterialCheckBox) fingerprintRow.indicator;
                    if (indicator != null) {
                        indicator.setEnabled(false);
                    }
                }
            }
            // setChecked still works on a disabled box, so the fingerprint box ends unticked as
            // well as unusable, matching the cleared preference.
            binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding fingerprintRow = binding.fingerprintRow;
                if (fingerprintRow != null) {
                    MaterialCheckBox indicator = (MaterialCheckBox) fingerprintRow.indicator;
                    if (indicator != null) {
                        indicator.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * Any id not matched by a branch, such as a row tapped while no lock is set, falls through
     * without effect.
     */
    @Override
    public final void onClick(@NonNull View v) {
        int i = v.getId();
        // The back-press event is logged before the pop, and the activity is fetched separately
        // for each step, so either step is skipped on its own if the fragment has lost its
        // activity.
        if (i == R.id.back_button) {
            FragmentActivity ctx = getActivity();
            if (ctx != null) {
                AnalyticsHelper.logEvent(ctx, "hd_lock_back_press_clicked", (Bundle) null, 0L, 6);
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
            }
        } else if (i == R.id.pin_row) {
            // Changing the lock: the set-up screen of the current lock type, in change mode.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // The extras ask the lock screen to run in change mode. The result handler treats
                // only "reset_lock" and "recall_lock" specially, so a success reported for any
                // other screen, such as "mine", is just logged and followed by the row refresh.
                Pair[] points = new Pair[]{new Pair("screen", "mine"), new Pair("type", "change")};
                // The pattern flag wins: with pattern on this opens PatternLockActivity; otherwise
                // it opens PinLockActivity.
                Intent intent = new Intent(activity, AppUtils.getConfig(activity).isPatternLockEnabled() ? PatternLockActivity.class : PinLockActivity.class);
                CommonUtilsKt.putExtras(intent, points);
                if (launcher != null) launcher.launch(intent);
                else activity.startActivity(intent);
                // overridePendingTransition applies to the activity start just made, so it has to
                // follow the launch or startActivity call.
                activity.overridePendingTransition(R.anim.fade_in, R.anim.popup_exit);
            }
        } else if (i == R.id.fingerprint_row) {
            // A tap anywhere on the fingerprint row flips its check box, the same as tapping the
            // box itself.
            final FragmentDiaryLockBinding binding = (FragmentDiaryLockBinding) this.binding;
            if (binding != null) {
                LayoutDiaryLockBinding fingerprintRow = binding.fingerprintRow;
                if (fingerprintRow != null) {
                    MaterialCheckBox indicator = (MaterialCheckBox) fingerprintRow.indicator;
                    if (indicator != null) {
                        indicator.setChecked(!indicator.isChecked());
                    }
                }
            }
        } else {
            // Pattern is checked before PIN, so with both flags set the pattern screen handles the
            // reset; with neither set the tap does nothing. When the screen returns success for
            // "reset_lock", the handler in onViewCreated clears the lock type and leaves this
            // screen.
            if (i == R.id.reset_row) {
                Context context = getContext();
                if (context != null) {
                    if (AppUtils.getConfig(context).isPatternLockEnabled()) {
                        FragmentActivity hollywood = getActivity();
                        if (hollywood != null) {
                            Pair[] points = new Pair[]{new Pair("screen", "reset_lock")};
                            ActivityResultLauncher<Intent> launcher2 = launcher;
                            Intent intent = new Intent(hollywood, PatternLockActivity.class);
                            CommonUtilsKt.putExtras(intent, points);
                            if (launcher2 != null) launcher2.launch(intent);
                            else hollywood.startActivity(intent);
                            hollywood.overridePendingTransition(R.anim.fade_in, R.anim.popup_exit);
                        }
                        // Interstitial ad for lock screen
                        FragmentActivity hostActivity = getActivity();
                        if (hostActivity != null) {
                            ConcurrentHashMap<?, ?> pendingLoads = AdUtilsKt.pendingLoads;
                            // The same network and premium checks are repeated inside
                            // showLockAdIfNeeded, so here they only decide whether the call is
                            // made.
                            if (CommonUtilsKt.isNetworkAvailable(hostActivity) && !AdUtilsKt.isPremium(hostActivity)) {
                                showLockAdIfNeeded();
                            }
                        }
                    } else {
                        if (AppUtils.getConfig(context).isPinLockEnabled()) {
                            FragmentActivity hollywood = getActivity();
                            if (hollywood != null) {
                                Pair[] points = new Pair[]{new Pair("screen", "reset_lock")};
                                ActivityResultLauncher<Intent> launcher2 = launcher;
                                Intent intent = new Intent(hollywood, PinLockActivity.class);
                                CommonUtilsKt.putExtras(intent, points);
                                if (launcher2 != null) launcher2.launch(intent);
                                else hollywood.startActivity(intent);
                                hollywood.overridePendingTransition(R.anim.fade_in, R.anim.popup_exit);
                            }
                            // Interstitial ad for lock screen
                            FragmentActivity hostActivity = getActivity();
                            if (hostActivity != null) {
                                ConcurrentHashMap<?, ?> pendingLoads = AdUtilsKt.pendingLoads;
                                // Same gate as in the pattern branch: offline or premium users
                                // skip the interstitial request entirely.
                                if (CommonUtilsKt.isNetworkAvailable(hostActivity) && !AdUtilsKt.isPremium(hostActivity)) {
                                    showLockAdIfNeeded();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            bundle1.getString("param1");
            bundle1.getString("param2");
        }
    }

    /**
     * The diary-lock native ad is shown or loaded by mode 0 of onViewBindingReady; when the view
     * goes it is destroyed here, and the isNativeLoaded check skips the call when none was loaded.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AdManager adManager = AdManager.instance;
        AdConfigManager id = AdConfigManager.DIARY_LOCK_NATIVE_AD;
        if (adManager.isNativeLoaded(id)) {
            adManager.destroyNativeAd(id);
        }
    }
}
