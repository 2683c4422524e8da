/*
 * Handles callbacks for one DiaryFragment: the result of a lock screen, the end of ad consent
 * gathering, a swipe on a list item and a loaded native ad. The lock result handler turns the PIN
 * and pattern locks on or off through the app config, or opens a lock screen again to change it.
 * Whenever it enables one lock it disables the other. The remaining callbacks set flags on the
 * fragment, hand it a follow-up action or store the ad in its view model.
 */
package app.diary.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ads.ConsentGatheringCompleteListener;
import shared.AnalyticsHelper;
import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;
import app.swipe.SwipeItemCallback;
import com.torvavel.journal.R;
import com.torvavel.journal.ui.home.DiaryFragment;
import com.torvavel.journal.ui.lock.PatternLockActivity;
import com.torvavel.journal.ui.lock.PinLockActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.FormError;

import java.util.Arrays;

public final class DiaryFragmentCallbacks implements d.c_2, ConsentGatheringCompleteListener, NativeAd.OnNativeAdLoadedListener, SwipeItemCallback {
    public final DiaryFragment fragment;

    public DiaryFragmentCallbacks(DiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        String stringExtra;
        String stringExtra2;
        String stringExtra3;
        // obj is treated as an ActivityResult; only RESULT_OK (-1) is handled, and a missing
        // Intent leaves all three extras null.
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        int i = DiaryFragment.defaultFlags;
        DiaryFragment diaryFragment = this.fragment;
        na.k_2.r(diaryFragment, "this$0");
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                stringExtra = intent.getStringExtra("result_key");
            } else {
                stringExtra = null;
            }
            if (intent != null) {
                stringExtra2 = intent.getStringExtra("lock_type");
            } else {
                stringExtra2 = null;
            }
            if (intent != null) {
                stringExtra3 = intent.getStringExtra("screen");
            } else {
                stringExtra3 = null;
            }
            // In the "pin" branch, "recall_lock" with a "success" result turns both locks off,
            // "reset_lock" with "success" opens the PIN screen again, and any other screen value
            // sets the PIN lock from the "success" check and turns the pattern lock off.
            if (na.k_2.j(stringExtra2, "pin")) {
                if (na.k_2.j(stringExtra3, "recall_lock")) {
                    if (na.k_2.j(stringExtra, "success")) {
                        Context context = diaryFragment.getContext();
                        // getContext returns null once the fragment is detached, so each config
                        // write is skipped then.
                        if (context != null) {
                            AppUtils.getConfig(context).setPinLockEnabled(false);
                        }
                        Context context2 = diaryFragment.getContext();
                        if (context2 != null) {
                            AppUtils.getConfig(context2).setPatternLockEnabled(false);
                        }
                    }
                } else if (na.k_2.j(stringExtra3, "reset_lock")) {
                    if (na.k_2.j(stringExtra, "success")) {
                        Activity activity = diaryFragment.getActivity();
                        if (activity != null) {
                            // The reopened lock screen gets screen=mine and type=change as extras
                            // and enters with a slide-in-from-right transition.
                            kotlin.Pair[] extras = {new kotlin.Pair<>("screen", "mine"), new kotlin.Pair<>("type", "change")};
                            Intent intent2 = new Intent(activity, (Class<?>) PinLockActivity.class);
                            CommonUtilsKt.putExtras(intent2, extras);
                            activity.startActivity(intent2);
                            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                        }
                    }
                } else {
                    Context context3 = diaryFragment.getContext();
                    if (context3 != null) {
                        AppUtils.getConfig(context3).setPinLockEnabled(na.k_2.j(stringExtra, "success"));
                    }
                    Context context4 = diaryFragment.getContext();
                    if (context4 != null) {
                        AppUtils.getConfig(context4).setPatternLockEnabled(false);
                    }
                }
            } else if (na.k_2.j(stringExtra2, "pattern")) {
                if (na.k_2.j(stringExtra3, "recall_lock")) {
                    if (na.k_2.j(stringExtra, "success")) {
                        Context context5 = diaryFragment.getContext();
                        if (context5 != null) {
                            AppUtils.getConfig(context5).setPinLockEnabled(false);
                        }
                        Context context6 = diaryFragment.getContext();
                        if (context6 != null) {
                            AppUtils.getConfig(context6).setPatternLockEnabled(false);
                        }
                    }
                } else if (na.k_2.j(stringExtra3, "reset_lock")) {
                    if (na.k_2.j(stringExtra, "success")) {
                        Activity activity2 = diaryFragment.getActivity();
                        if (activity2 != null) {
                            kotlin.Pair[] extras2 = {new kotlin.Pair<>("screen", "mine"), new kotlin.Pair<>("type", "change")};
                            Intent intent3 = new Intent(activity2, (Class<?>) PatternLockActivity.class);
                            CommonUtilsKt.putExtras(intent3, extras2);
                            activity2.startActivity(intent3);
                            activity2.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                        }
                    }
                } else {
                    Context context7 = diaryFragment.getContext();
                    if (context7 != null) {
                        // Setting one lock from the result always turns the other off, so this
                        // handler never leaves both enabled.
                        AppUtils.getConfig(context7).setPatternLockEnabled(na.k_2.j(stringExtra, "success"));
                    }
                    Context context8 = diaryFragment.getContext();
                    if (context8 != null) {
                        AppUtils.getConfig(context8).setPinLockEnabled(false);
                    }
                }
            }
        }
    }

    @Override
    public final void onConsentGatheringComplete(FormError formError) {
        int i = DiaryFragment.defaultFlags;
        DiaryFragment diaryFragment = this.fragment;
        na.k_2.r(diaryFragment, "this$0");
        // The error code and message are formatted only when an error exists; the follow-up action
        // below runs in both cases.
        if (formError != null) {
            Object[] args = {Integer.valueOf(formError.getErrorCode()), formError.getMessage()};
            String.format("%s: %s", Arrays.copyOf(args, args.length));
        }
        // DiaryHomeAction with code 9 is handed to runIfAttached together with the fragment.
        CommonUtilsKt.runIfAttached(diaryFragment, new DiaryHomeAction(diaryFragment, 9));
    }

    @Override
    public final void onItemSwiped(int id) {
        int i = DiaryFragment.defaultFlags;
        DiaryFragment diaryFragment = this.fragment;
        na.k_2.r(diaryFragment, "this$0");
        // Only a swipe on the contentLayout view sets the fragment's isExitDialogShown flag; other
        // ids are ignored.
        if (id == R.id.contentLayout) {
            diaryFragment.isExitDialogShown = true;
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        int i = DiaryFragment.defaultFlags;
        DiaryFragment diaryFragment = this.fragment;
        na.k_2.r(diaryFragment, "this$0");
        na.k_2.r(nativeAd, "ad");
        // The ad is reported under the labels "NativeAd" and "Exit" before the base view model
        // stores it.
        AnalyticsHelper.trackAd(nativeAd, "ca-app-pub-0000000000000000/0000000000", "NativeAd", "Exit");
        diaryFragment.getBaseViewModel().setNativeAd(nativeAd);
        diaryFragment.isHomeAdLoaded = false;
    }
}
