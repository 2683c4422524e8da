/*
 * Three callbacks for LockSettingsFragment, chosen by mode. Mode 0 takes an Activity and decides
 * whether the DIARY_LOCK_NATIVE_AD native ad is shown, loaded or hidden in the fragment's ad
 * container. Mode 1 takes an Activity and builds the lock settings screen. It sets the visibility,
 * texts and icons of the screen lock, lock type and fingerprint rows, attaches
 * LockCheckBoxListener to both checkboxes, and launches LockScreenSetupCoroutine to restore the
 * stored states. Mode 2 takes a String and hides the ad container; mode 0 hands such an instance
 * to the ad loader. Every mode returns Unit.
 */
package app.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentDiaryLockBinding;
import app.databinding.LayoutDiaryLockBinding;
import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;
import app.work.ContextUtils;

import ads.AdManager;
import ads.AdConfigManager;
import ads.AdUtilsKt;

import biometric.BiometricHelper;

import app.calendar.ResultProvider;

import com.google.android.material.checkbox.MaterialCheckBox;

import common.CoroutineUtils;

import kotlin.Unit;

import java.util.concurrent.ConcurrentHashMap;

import na.Intrinsics;

import kotlin.jvm.functions.Function1;
import com.torvavel.journal.R;

public final class LockScreenCallback implements Function1 {
    /**
     * 0 and 1 select the first two branches of invoke. Any other value selects the
     * container-hiding branch, which casts its argument to String.
     */
    public final int mode;
    public final LockSettingsFragment fragment;

    public LockScreenCallback(LockSettingsFragment lockSettingsFragment, int i) {
        this.mode = i;
        this.fragment = lockSettingsFragment;
    }

    @Override // td.Function1
    public final Object invoke(Object obj) {
        LayoutDiaryLockBinding layoutDiaryLockBinding;
        MaterialCheckBox materialCheckBox;
        View view;
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        // Stays null and is handed to the ad manager as the container whenever the binding is
        // null.
        FrameLayout frameLayout = null;
        LockSettingsFragment lockSettingsFragment = this.fragment;
        switch (i) {
            case 0:
                // The Activity is used for the network and premium checks. The fragment supplies
                // the binding and is passed to the loader.
                Activity activity = (Activity) obj;
                int i2 = LockSettingsFragment.DEFAULT_STATE;
                Intrinsics.r(lockSettingsFragment, "this$0");
                Intrinsics.r(activity, "mActivity");
                // With no network or a premium user, no ad is requested and the container is set
                // to View.GONE (8), so it takes no space.
                if (CommonUtilsKt.isNetworkAvailable(activity) && !AdUtilsKt.isPremium(activity)) {
                    AdManager adManager = AdManager.instance;
                    AdConfigManager adPlacement = AdConfigManager.DIARY_LOCK_NATIVE_AD;
                    AdUtilsKt.log("AppAdsLog DIARY_LOCK_NATIVE_AD call " + adManager.isAdLoaded(adPlacement));
                    // An ad that is already loaded is shown at once. Otherwise a load starts with
                    // the fragment, the placement and the container. Among the callbacks is a mode
                    // 2 LockScreenCallback, which hides the container whenever it is invoked.
                    if (adManager.isAdLoaded(adPlacement)) {
                        FragmentDiaryLockBinding fragmentDiaryLockBinding = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                        adManager.showNativeAd(adPlacement, fragmentDiaryLockBinding != null ? fragmentDiaryLockBinding.adContainer : frameLayout);
                    } else {
                        FragmentDiaryLockBinding fragmentDiaryLockBinding = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                        AdManager.loadNativeAd$default(adManager, lockSettingsFragment, adPlacement, fragmentDiaryLockBinding != null ? fragmentDiaryLockBinding.adContainer : frameLayout, new ResultProvider(25), new LockScreenCallback(lockSettingsFragment, 2), new ResultProvider(26), new ResultProvider(27), 32);
                    }
                } else {
                    FragmentDiaryLockBinding fragmentDiaryLockBinding = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                    if (fragmentDiaryLockBinding != null && (view = fragmentDiaryLockBinding.adContainer) != null) {
                        view.setVisibility(8);
                    }
                }
                return unit;
            case 1:
                // Mode 1 uses its Activity argument only for the null check; all work goes through
                // the fragment and its getActivity() and getContext().
                Activity activity2 = (Activity) obj;
                int i3 = LockSettingsFragment.DEFAULT_STATE;
                Intrinsics.r(lockSettingsFragment, "this$0");
                Intrinsics.r(activity2, "it");
                FragmentActivity activity3 = lockSettingsFragment.getActivity();
                if (activity3 != null) {
                    Intrinsics.f(activity3, "home_drawer_lock_screen_shown", null, 0L, 6);
                }
                Context context = lockSettingsFragment.getContext();
                if (context != null) {
                    // The fingerprint row stays visible whenever biometric hardware is present.
                    if (new BiometricHelper(context, 2, 0).isHardwareAvailable()) {
                        BiometricHelper biometricHelper = new BiometricHelper(context, 2, 0);
                        try {
                            // The enrolled, not enrolled and exception paths all make the row
                            // visible (0 is View.VISIBLE). Enrolment is only checked again when
                            // the fingerprint checkbox changes.
                            if (biometricHelper.hasEnrolledBiometrics()) {
                                FragmentDiaryLockBinding fragmentDiaryLockBinding2 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                                layoutDiaryLockBinding = fragmentDiaryLockBinding2 != null ? fragmentDiaryLockBinding2.fingerprintRow : null;
                                if (layoutDiaryLockBinding != null && (view = layoutDiaryLockBinding.root) != null) {
                                    view.setVisibility(0);
                                }
                            } else {
                                FragmentDiaryLockBinding fragmentDiaryLockBinding3 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                                layoutDiaryLockBinding = fragmentDiaryLockBinding3 != null ? fragmentDiaryLockBinding3.fingerprintRow : null;
                                if (layoutDiaryLockBinding != null && (view = layoutDiaryLockBinding.root) != null) {
                                    view.setVisibility(0);
                                }
                            }
                        } catch (Exception unused) {
                            FragmentDiaryLockBinding fragmentDiaryLockBinding4 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                            layoutDiaryLockBinding = fragmentDiaryLockBinding4 != null ? fragmentDiaryLockBinding4.fingerprintRow : null;
                            if (layoutDiaryLockBinding != null && (view = layoutDiaryLockBinding.root) != null) {
                                view.setVisibility(0);
                            }
                        }
                    } else {
                        // Without hardware the row is hidden with View.GONE. With a null context
                        // its visibility stays as laid out.
                        FragmentDiaryLockBinding fragmentDiaryLockBinding5 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                        if (fragmentDiaryLockBinding5 != null) {
                            LayoutDiaryLockBinding layoutDiaryLockBinding2 = fragmentDiaryLockBinding5.fingerprintRow;
                            if (layoutDiaryLockBinding2 != null && (view = layoutDiaryLockBinding2.root) != null) {
                                view.setVisibility(8);
                            }
                        }
                    }
                }
                // Each row is reached through the nullable fragment binding and then its nested
                // row binding, so every step below is skipped when binding is null.
                FragmentDiaryLockBinding fragmentDiaryLockBinding7 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                TextView textView = (fragmentDiaryLockBinding7 == null || (layoutDiaryLockBinding = fragmentDiaryLockBinding7.screenLockRow) == null) ? null : layoutDiaryLockBinding.title;
                if (textView != null) {
                    textView.setText(lockSettingsFragment.getString(R.string.lock_screen_lock));
                }
                FragmentDiaryLockBinding fragmentDiaryLockBinding8 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                // Both checkbox rows start with the lock_off subtitle. LockCheckBoxListener
                // switches it to lock_on when a box is ticked.
                TextView textView2 = (fragmentDiaryLockBinding8 == null || (layoutDiaryLockBinding = fragmentDiaryLockBinding8.screenLockRow) == null) ? null : layoutDiaryLockBinding.subtitle;
                if (textView2 != null) {
                    textView2.setText(lockSettingsFragment.getString(R.string.lock_off));
                }
                FragmentDiaryLockBinding fragmentDiaryLockBinding9 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                // The row bindings share one layout, so the icon and action views are cast per
                // row. The screen lock and fingerprint rows expect a MaterialCheckBox as action,
                // the lock type row an ImageView; any other view type would throw
                // ClassCastException.
                ImageView imageView = (fragmentDiaryLockBinding9 == null || (layoutDiaryLockBinding = fragmentDiaryLockBinding9.screenLockRow) == null) ? null : (ImageView) layoutDiaryLockBinding.icon;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_lock_screen);
                }
                FragmentDiaryLockBinding fragmentDiaryLockBinding10 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                // The screen lock checkbox gets a click listener here and a checked-state listener
                // just below, so a tap that toggles the box reaches both.
                if (fragmentDiaryLockBinding10 != null && (layoutDiaryLockBinding = fragmentDiaryLockBinding10.screenLockRow) != null && (view = (MaterialCheckBox) layoutDiaryLockBinding.action) != null) {
                    view.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(lockSettingsFragment, 7));
                }
                FragmentDiaryLockBinding fragmentDiaryLockBinding11 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                if (fragmentDiaryLockBinding11 != null && (layoutDiaryLockBinding = fragmentDiaryLockBinding11.screenLockRow) != null && (materialCheckBox = (MaterialCheckBox) layoutDiaryLockBinding.action) != null) {
                    LockCheckBoxListener lockCheckBoxListener = new LockCheckBoxListener(lockSettingsFragment, 0);
                    materialCheckBox.addOnCheckedStateChangedListener(lockCheckBoxListener);
                }
                FragmentDiaryLockBinding fragmentDiaryLockBinding12 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                TextView textView3 = (fragmentDiaryLockBinding12 == null || (layoutDiaryLockBinding = fragmentDiaryLockBinding12.lockTypeRow) == null) ? null : layoutDiaryLockBinding.title;
                if (textView3 != null) {
                    textView3.setText(lockSettingsFragment.getString(R.string.lock_type));
                }
                FragmentDiaryLockBinding fragmentDiaryLockBinding13 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                TextView textView4 = (fragmentDiaryLockBinding13 == null || (layoutDiaryLockBinding = fragmentDiaryLockBinding13.lockTypeRow) == null) ? null : layoutDiaryLockBinding.subtitle;
                if (textView4 != null) {
                    textView4.setText(lockSettingsFragment.getString(R.string.lock_type_subtitle));
                }
                FragmentDiaryLockBinding fragmentDiaryLockBinding14 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                ImageView imageView2 = (fragmentDiaryLockBinding14 == null || (layoutDiaryLockBinding = fragmentDiaryLockBinding14.lockTypeRow) == null) ? null : (ImageView) layoutDiaryLockBinding.icon;
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.ic_lock_type);
                }
                FragmentDiaryLockBinding fragmentDiaryLockBinding15 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                // The lock type row's action view shows an arrow image instead of a checkbox.
                ImageView imageView3 = (fragmentDiaryLockBinding15 == null || (layoutDiaryLockBinding = fragmentDiaryLockBinding15.lockTypeRow) == null) ? null : (ImageView) layoutDiaryLockBinding.action;
                if (imageView3 != null) {
                    imageView3.setImageResource(R.drawable.ic_lock_arrow);
                }
                FragmentDiaryLockBinding fragmentDiaryLockBinding16 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                TextView textView5 = (fragmentDiaryLockBinding16 == null || (layoutDiaryLockBinding = fragmentDiaryLockBinding16.fingerprintRow) == null) ? null : layoutDiaryLockBinding.title;
                if (textView5 != null) {
                    textView5.setText(lockSettingsFragment.getString(R.string.lock_fingerprint));
                }
                FragmentDiaryLockBinding fragmentDiaryLockBinding17 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                TextView textView6 = (fragmentDiaryLockBinding17 == null || (layoutDiaryLockBinding = fragmentDiaryLockBinding17.fingerprintRow) == null) ? null : layoutDiaryLockBinding.subtitle;
                if (textView6 != null) {
                    textView6.setText(lockSettingsFragment.getString(R.string.lock_off));
                }
                FragmentDiaryLockBinding fragmentDiaryLockBinding18 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                ImageView imageView4 = (fragmentDiaryLockBinding18 == null || (layoutDiaryLockBinding = fragmentDiaryLockBinding18.fingerprintRow) == null) ? null : (ImageView) layoutDiaryLockBinding.icon;
                if (imageView4 != null) {
                    imageView4.setImageResource(R.drawable.ic_lock_fingerprint);
                }
                FragmentDiaryLockBinding fragmentDiaryLockBinding19 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                if (fragmentDiaryLockBinding19 != null && (layoutDiaryLockBinding = fragmentDiaryLockBinding19.fingerprintRow) != null && (materialCheckBox = (MaterialCheckBox) layoutDiaryLockBinding.action) != null) {
                    // The fingerprint checkbox uses mode 1 of LockCheckBoxListener, while the
                    // screen lock checkbox above uses mode 0.
                    LockCheckBoxListener lockCheckBoxListener2 = new LockCheckBoxListener(lockSettingsFragment, 1);
                    materialCheckBox.addOnCheckedStateChangedListener(lockCheckBoxListener2);
                }
                lockSettingsFragment.setupClickListeners();
                // Runs in the fragment's lifecycle scope. Both checked-state listeners are already
                // attached when the coroutine restores the stored checkbox states, and it adjusts
                // tapCount and retryCount, which those listeners read.
                CoroutineUtils.launch(ContextUtils.getLifecycleScope(lockSettingsFragment), null, 0, new LockScreenSetupCoroutine(lockSettingsFragment, null), 3);
                return unit;
            default:
                String str = (String) obj;
                int i5 = LockSettingsFragment.DEFAULT_STATE;
                Intrinsics.r(lockSettingsFragment, "this$0");
                Intrinsics.r(str, "it");
                ConcurrentHashMap concurrentHashMap = AdUtilsKt.pendingLoads;
                FragmentDiaryLockBinding fragmentDiaryLockBinding20 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
                // Reached through the instance handed to the ad loader in mode 0. The string
                // argument is only null-checked, and the container is hidden with View.GONE.
                if (!(fragmentDiaryLockBinding20 == null || (view = fragmentDiaryLockBinding20.adContainer) == null)) {
                    view.setVisibility(8);
                }
                return unit;
        }
    }
}
