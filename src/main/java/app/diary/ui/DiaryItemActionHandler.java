/*
 * Handles an action on a diary row as a three-argument callback that receives the entry and two
 * integers; kind chooses the action. Kinds 0 to 2 act on a DiaryFragment: 0 starts locking, 1
 * opens the entry for editing and 2 moves it to trash. These kinds do nothing while the lock
 * animation runs. The second constructor sets kind 3, which opens the entry from the calendar.
 * Every kind returns Unit.
 */
package app.diary.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeFragmentBinding;
import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;
import app.swipe.SwipeTouchHandler;
import app.ui.dialog.DeleteDiaryDialogFragment;
import com.airbnb.lottie.LottieAnimationView;
import com.torvavel.journal.R;
import com.torvavel.journal.domain.models.DiaryWithImagesModel;
import com.torvavel.journal.ui.calender.CalenderFragment;
import com.torvavel.journal.ui.diary.DiaryActivity;
import com.torvavel.journal.ui.home.DiaryFragment;
import kotlin.Pair;
import kotlin.Unit;
import androidx.fragment.app.Fragment;
import na.RuntimeHelpers;
import kotlin.jvm.functions.Function3;

public final class DiaryItemActionHandler implements Function3<DiaryWithImagesModel, Integer, Integer, Unit> {

    public final int kind;
    public final Activity activity;
    /**
     * Typed as Fragment because kinds 0 to 2 cast it to DiaryFragment and the other kind casts it
     * to CalenderFragment.
     */
    public final Fragment fragment;

    public DiaryItemActionHandler(DiaryFragment diaryFragment, Activity activity, int i) {
        this.kind = i;
        this.fragment = diaryFragment;
        this.activity = activity;
    }

    @Override // td.Function3
    public final Unit invoke(DiaryWithImagesModel diaryWithImagesModel, Integer num, Integer num2) {
        LottieAnimationView lottieAnimationView;
        int intValue = num.intValue();
        int intValue2 = num2.intValue();
        int i = this.kind;
        Fragment fragment = this.fragment;
        Activity activity = this.activity;

        switch (i) {
            case 0:
                DiaryWithImagesModel diaryWithImagesModel2 = diaryWithImagesModel;
                int i2 = DiaryFragment.defaultFlags;
                DiaryFragment diaryFragment = (DiaryFragment) fragment;
                RuntimeHelpers.checkNotNullParameter(diaryFragment, "this$0");
                RuntimeHelpers.checkNotNullParameter(activity, "$activity");
                RuntimeHelpers.checkNotNullParameter(diaryWithImagesModel2, "diaryWithImagesModel");
                HomeFragmentBinding homeFragmentBinding = diaryFragment.binding;
                // Locking needs a binding whose lockAnimation exists and is idle, plus a context;
                // otherwise the tap is ignored.
                if (homeFragmentBinding != null && (lottieAnimationView = homeFragmentBinding.lockAnimation) != null && !lottieAnimationView.isAnimating()) {
                    Context context = diaryFragment.getContext();
                    if (context != null) {
                        // An empty stored value means the bottom sheet has not been shown. The
                        // first lock tap opens DeleteDiaryDialogFragment and stores "show_done",
                        // so later taps take the biometric branch.
                        String string = AppUtils.getConfig(context).prefs.getString("lock_bottom_sheet_check", "");
                        RuntimeHelpers.checkNotNull(string);
                        if (RuntimeHelpers.areEqual(string, "")) {
                            DeleteDiaryDialogFragment deleteDiaryDialogFragment = new DeleteDiaryDialogFragment();
                            Bundle bundle = new Bundle();
                            // createdTime serves as the entry id: passed as a string here, but as
                            // a Long in kinds 1 and 3.
                            bundle.putString("diaryId", String.valueOf(diaryWithImagesModel2.getDairy().getCreatedTime()));
                            deleteDiaryDialogFragment.setArguments(bundle);
                            FragmentActivity requireActivity = diaryFragment.requireActivity();
                            RuntimeHelpers.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            deleteDiaryDialogFragment.show(requireActivity.getSupportFragmentManager(), deleteDiaryDialogFragment.getTag());
                            AppUtils.getConfig(context).prefs.edit().putString("lock_bottom_sheet_check", "show_done").apply();
                        } else {
                            // Status 0 toasts error_not_authenticated_device, 2 sends the user to
                            // enrolment, and 1 logs the event and authenticates. Any other value
                            // does nothing.
                            int biometricStatus = AppUtils.getBiometricStatus((ContextWrapper) context);
                            if (biometricStatus == 0) {
                                String string2 = diaryFragment.getString(R.string.error_not_authenticated_device);
                                RuntimeHelpers.checkNotNullExpressionValue(string2, "getString(...)");
                                CommonUtilsKt.showToast(activity, string2);
                            } else if (biometricStatus == 2) {
                                int i3 = Build.VERSION.SDK_INT;
                                // On API 30 and above, the enrolment screen receives the allowed
                                // authenticators: 32783 is BIOMETRIC_STRONG (15) plus
                                // DEVICE_CREDENTIAL (32768). The result comes back under request
                                // code 11223344.
                                if (i3 >= 30) {
                                    Intent intent = new Intent("android.settings.BIOMETRIC_ENROLL");
                                    intent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 32783);
                                    diaryFragment.startActivityForResult(intent, 11223344);
                                } else {
                                    try {
                                        // API 28 and 29 open fingerprint enrolment; older versions
                                        // open security settings directly.
                                        diaryFragment.startActivity(i3 >= 28 ? new Intent("android.settings.FINGERPRINT_ENROLL") : new Intent("android.settings.SECURITY_SETTINGS"));
                                    } catch (SecurityException | ActivityNotFoundException unused) {
                                        // If the enrolment screen is refused or missing,
                                        // general security settings open
                                        // instead.
                                        diaryFragment.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                                    }
                                }
                            } else if (biometricStatus == 1) {
                                RuntimeHelpers.logEvent(activity, "diary_list_lock_clicked", null, 0L, 6);
                                // authenticateDiary receives the bare diary model, not the wrapper
                                // with images.
                                diaryFragment.authenticateDiary(activity, diaryWithImagesModel2.getDairy());
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                DiaryWithImagesModel diaryWithImagesModel3 = diaryWithImagesModel;
                int i4 = DiaryFragment.defaultFlags;
                DiaryFragment diaryFragment2 = (DiaryFragment) fragment;
                RuntimeHelpers.checkNotNullParameter(diaryFragment2, "this$0");
                RuntimeHelpers.checkNotNullParameter(activity, "$activity");
                RuntimeHelpers.checkNotNullParameter(diaryWithImagesModel3, "diaryWithImagesModel");
                HomeFragmentBinding homeFragmentBinding2 = diaryFragment2.binding;
                if (homeFragmentBinding2 != null) {
                    LottieAnimationView lottieAnimationView2 = homeFragmentBinding2.lockAnimation;
                    // Editing opens only while the lock animation is idle, like the other fragment
                    // kinds.
                    if (lottieAnimationView2 != null && !lottieAnimationView2.isAnimating()) {
                        SwipeTouchHandler swipeTouchHandler = diaryFragment2.premiumStateListener;
                        if (swipeTouchHandler != null) {
                            swipeTouchHandler.hideRevealed(null);
                        }
                        RuntimeHelpers.logEvent(activity, "home_update_diary_pressed", null, 0L, 6);
                        Intent intent2 = new Intent(activity, DiaryActivity.class);
                        Long createdTime = diaryWithImagesModel3.getDairy().getCreatedTime();
                        CommonUtilsKt.putExtras(intent2, new Pair("diaryId", createdTime));
                        activity.startActivity(intent2);
                        // The slide transition is set right after startActivity, so it applies to
                        // this launch.
                        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                DiaryWithImagesModel diaryWithImagesModel4 = diaryWithImagesModel;
                int i5 = DiaryFragment.defaultFlags;
                DiaryFragment diaryFragment3 = (DiaryFragment) fragment;
                RuntimeHelpers.checkNotNullParameter(diaryFragment3, "this$0");
                RuntimeHelpers.checkNotNullParameter(activity, "$activity");
                RuntimeHelpers.checkNotNullParameter(diaryWithImagesModel4, "diaryWithImagesModel");
                HomeFragmentBinding homeFragmentBinding3 = diaryFragment3.binding;
                if (homeFragmentBinding3 != null) {
                    LottieAnimationView lottieAnimationView3 = homeFragmentBinding3.lockAnimation;
                    if (lottieAnimationView3 != null && !lottieAnimationView3.isAnimating()) {
                        SwipeTouchHandler swipeTouchHandler2 = diaryFragment3.premiumStateListener;
                        if (swipeTouchHandler2 != null) {
                            swipeTouchHandler2.hideRevealed(null);
                        }
                        // Trashing updates the entry rather than deleting it: deleteStatus 1 is
                        // saved through the view model with a fresh lastModified.
                        diaryWithImagesModel4.getDairy().setLastModified(System.currentTimeMillis());
                        diaryWithImagesModel4.getDairy().setDeleteStatus(1);
                        diaryFragment3.getWriteDiaryViewModel().update(diaryWithImagesModel4.getDairy());
                        String string3 = diaryFragment3.getString(R.string.diary_sent_in_trash);
                        RuntimeHelpers.checkNotNullExpressionValue(string3, "getString(...)");
                        CommonUtilsKt.showToast(activity, string3);
                        HomeFragmentBinding homeFragmentBinding4 = diaryFragment3.binding;
                        RecyclerView recyclerView = homeFragmentBinding4 != null ? homeFragmentBinding4.diaryRecycler : null;
                        if (recyclerView != null) {
                            // Refreshes the row decorations after the change.
                            recyclerView.invalidateItemDecorations();
                        }
                        // The delete event is logged only after the update and the toast.
                        RuntimeHelpers.logEvent(activity, "diary_list_delete_clicked", null, 0L, 6);
                    }
                }
                return Unit.INSTANCE;
            default:
                DiaryWithImagesModel diaryWithImagesModel5 = diaryWithImagesModel;
                int i6 = CalenderFragment.DEFAULT_VALUE;
                RuntimeHelpers.checkNotNullParameter(activity, "$activity");
                CalenderFragment calenderFragment = (CalenderFragment) fragment;
                RuntimeHelpers.checkNotNullParameter(calenderFragment, "this$0");
                RuntimeHelpers.checkNotNullParameter(diaryWithImagesModel5, "diaryWithImagesModel");
                RuntimeHelpers.logEvent(activity, "cal_update_diary_pressed", null, 0L, 6);
                // Unlike kind 1, no animation or swipe check applies here, and the launch is
                // marked with openFrom "cal".
                calenderFragment.startActivity(new Intent(activity, DiaryActivity.class).putExtra("diaryId", diaryWithImagesModel5.getDairy().getCreatedTime()).putExtra("openFrom", "cal"));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind to 3, so invoke takes the default branch and casts the fragment to
     * CalenderFragment.
     */
    public DiaryItemActionHandler(Activity activity, CalenderFragment calenderFragment) {
        this.kind = 3;
        this.activity = activity;
        this.fragment = calenderFragment;
    }
}
