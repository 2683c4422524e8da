/*
 * Function1 adapter for ReminderSettingsFragment with two behaviours chosen by type. Type 0 takes
 * an Activity and sets up the screen: it posts a delayed task, shows, loads or hides a native ad
 * in the binding's adContainer, then wires click listeners, the RecyclerView adapter, a
 * style-loading coroutine and the adapter's callback. Any other type takes a String and hides the
 * ad container; type 0 passes such an instance, with type 1, to the ad loader.
 */
package app.settings;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MoodStyleBinding;
import app.filepicker.PickerClickHandler;
import app.journal.support.CommonUtilsKt;
import app.theme.SingletonSupplier;
import app.work.ContextUtils;

import kotlin.Unit;

import common.CoroutineUtils;

import ads.AdConfigManager;
import ads.AdManager;
import ads.AdUtilsKt;

import java.util.concurrent.ConcurrentHashMap;

import na.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FragmentCallback implements Function1 {
    public final ReminderSettingsFragment fragment;
    public final int type;

    public FragmentCallback(ReminderSettingsFragment reminderSettingsFragment, int type) {
        this.type = type;
        this.fragment = reminderSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        ReminderSettingsFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                Activity activity = (Activity) obj;
                int flag = ReminderSettingsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(activity, "mActivity");
                // Looper.myLooper returns null on a thread without a looper, and Handler needs a
                // real one, so this branch must run on a looper thread such as the main thread.
                Looper looper = Looper.myLooper();
                Intrinsics.checkNotNull(looper);
                // Posted to this same looper, so the d_2 task runs at least 500 ms later, after
                // the rest of this setup has finished.
                new Handler(looper).postDelayed(new androidx.activity.d_2(fragment, 25), 500L);
                // Ads are tried only when the device is online and the user is not premium;
                // otherwise the container is set to GONE (8), which removes it from layout.
                if (CommonUtilsKt.isOnline(activity) && !AdUtilsKt.isPremium(activity)) {
                    AdManager adManager = AdManager.instance;
                    AdConfigManager placement = AdConfigManager.MOOD_STYLES_NATIVE_AD;
                    AdUtilsKt.log("AppAdsLog MOOD_STYLES_NATIVE_AD call " + adManager.isAdLoaded(placement));
                    // An ad already loaded for this placement is shown at once; otherwise a load
                    // starts with three SingletonSupplier callbacks and a type 1 FragmentCallback,
                    // which hides the container when invoked.
                    if (adManager.isAdLoaded(placement)) {
                        MoodStyleBinding binding = fragment.binding;
                        // A null binding hands a null container to the ad manager.
                        adManager.showNativeAd(placement, binding != null ? binding.adContainer : null);
                    } else {
                        MoodStyleBinding binding = fragment.binding;
                        AdManager.loadNativeAd$default(adManager, fragment, placement, binding != null ? binding.adContainer : null,
                                new SingletonSupplier(5), new FragmentCallback(fragment, 1), new SingletonSupplier(6),
                                new SingletonSupplier(7), 32);
                    }
                } else {
                    MoodStyleBinding binding = fragment.binding;
                    if (binding != null) {
                        View adContainer = binding.adContainer;
                        if (adContainer != null) {
                            adContainer.setVisibility(8);
                        }
                    }
                }
                fragment.setupClickListeners();
                MoodStyleBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    RecyclerView recyclerView = binding2.recyclerView;
                    if (recyclerView != null) {
                        // A null item animator turns off RecyclerView change animations for this
                        // list.
                        recyclerView.setItemAnimator(null);
                    }
                }
                MoodStyleBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    RecyclerView recyclerView2 = binding3.recyclerView;
                    if (recyclerView2 != null) {
                        recyclerView2.setAdapter(fragment.getMoodStyleAdapter());
                    }
                }
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // Launched in the view lifecycle owner's scope; getViewLifecycleOwner throws
                // IllegalStateException when the fragment has no view.
                CoroutineUtils.launch(ContextUtils.getLifecycleScope(viewLifecycleOwner), null, 0,
                        new LoadStylesCoroutine(fragment, null), 3);
                fragment.getMoodStyleAdapter().callback = new PickerClickHandler(fragment, 10);
                return unit;
            }
            default: {
                String str = (String) obj;
                int flag = ReminderSettingsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
                MoodStyleBinding binding = fragment.binding;
                // The String argument is only null-checked; its content is not read before the
                // container is hidden.
                if (binding != null) {
                    View adContainer = binding.adContainer;
                    if (adContainer != null) {
                        adContainer.setVisibility(8);
                    }
                }
                return unit;
            }
        }
    }
}
