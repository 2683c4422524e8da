/*
 * Listener for the exit native ad on DiaryFragment. Clicks and loads are logged as analytics
 * events when the fragment still has an activity. A load failure clears the stored ad and resets
 * the fragment's isHomeAdLoaded flag.
 */
package app.diary.ui;

import androidx.fragment.app.FragmentActivity;

import com.torvavel.journal.ui.home.DiaryFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import na.RuntimeHelpers;

public final class ExitNativeAdListener extends AdListener {
    public final DiaryFragment fragment;

    public ExitNativeAdListener(DiaryFragment diaryFragment) {
        this.fragment = diaryFragment;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        // The base listener runs first, then the event; with no activity the event is skipped.
        super.onAdClicked();
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            RuntimeHelpers.logEvent(activity, "exit_native_ad_clicked", null, 0L, 6);
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        RuntimeHelpers.checkNotNullParameter(loadAdError, "adError");
        int i = DiaryFragment.defaultFlags;
        DiaryFragment diaryFragment = this.fragment;
        diaryFragment.getBaseViewModel().setNativeAd(null);
        // Resetting the flag lets NativeExitAdLoader request the ad again, since it loads only
        // while the flag is false.
        diaryFragment.isHomeAdLoaded = false;
        loadAdError.getMessage();
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            RuntimeHelpers.logEvent(activity, "exit_native_ad_shown", null, 0L, 6);
        }
    }
}
