/*
 * A three-argument callback for LockedDiariesFragment whose behaviour is fixed by the action
 * chosen at construction. Only the first argument, a DiaryWithImagesModel, is read, and each
 * branch returns Unit. Action 0 opens the diary in DiaryActivity, and action 1 asks for biometric
 * authentication with the "delete" action. Any other action checks the device's biometric status
 * and then shows a toast, sends the user to an enrollment or security settings screen chosen by
 * API level, or asks for authentication with the "click" action.
 */
package app.diary.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;

import com.torvavel.journal.R;
import com.torvavel.journal.domain.models.DiaryWithImagesModel;
import com.torvavel.journal.ui.diary.DiaryActivity;

import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;
import app.swipe.SwipeTouchHandler;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DiaryLockActionHandler implements Function3 {
    public final int action;
    public final Activity activity;
    public final LockedDiariesFragment fragment;

    /**
     * This constructor always builds the delete variant, because action is fixed at 1.
     */
    public DiaryLockActionHandler(Activity activity, LockedDiariesFragment fragment) {
        action = 1;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        Activity activity = this.activity;
        LockedDiariesFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // open the locked diary for editing
                    DiaryWithImagesModel model = (DiaryWithImagesModel) first;
                    na.k_2.r(fragment, "this$0");
                    na.k_2.r(activity, "$activity");
                    na.k_2.r(model, "diaryWithImagesModel");
                    SwipeTouchHandler handler = fragment.swipeTouchHandler;
                    if (handler != null) {
                        handler.hideRevealed(null);
                    }
                    na.k_2.f(activity, "locked_d_update_diary_pressed", null, 0L, 6);
                    // diaryId carries the diary's created time, the same value DiaryStateCollector
                    // parses to look a diary up. openFrom tells DiaryActivity the diary was opened
                    // from the locked list.
                    Pair[] extras = new Pair[2];
                    Long createdTime = model.getDairy().getCreatedTime();
                    extras[0] = new Pair("diaryId", createdTime);
                    extras[1] = new Pair("openFrom", "locked");
                    Intent intent = new Intent(activity, DiaryActivity.class);
                    CommonUtilsKt.putExtras(intent, extras);
                    activity.startActivity(intent);
                    // Called right after startActivity so the slide transition applies to this
                    // launch.
                    activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    return unit;
                }
            case 1:
                {
                    // delete the diary after the user has authenticated
                    DiaryWithImagesModel model = (DiaryWithImagesModel) first;
                    na.k_2.r(activity, "$activity");
                    na.k_2.r(fragment, "this$0");
                    na.k_2.r(model, "diaryWithImagesModel");
                    na.k_2.f(activity, "locked_diaries_list_delete", null, 0L, 6);
                    // Nothing is deleted here; any change waits on the prompt's result.
                    fragment.showBiometricPrompt(activity, model, "delete");
                    return unit;
                }
            default:
                {
                    // unlock the diary, sending the user to enrollment if no biometrics are set up
                    DiaryWithImagesModel model = (DiaryWithImagesModel) first;
                    na.k_2.r(fragment, "this$0");
                    na.k_2.r(activity, "$activity");
                    na.k_2.r(model, "diaryWithImagesModel");
                    // A fragment that is no longer attached returns a null context, and then
                    // nothing happens.
                    Context context = fragment.getContext();
                    if (context != null) {
                        // The cast throws ClassCastException if the context is not a
                        // ContextWrapper. Status 0 shows a toast, 2 opens enrollment, 1 prompts,
                        // and any other value does nothing.
                        int status = AppUtils.getBiometricStatus((ContextWrapper) context);
                        if (status == 0) {
                            CommonUtilsKt.showToast(activity, "fingerprint sensor not deducted");
                        } else if (status == 2) {
                            // API 30 and up opens the biometric enrollment screen and waits for a
                            // result, 28 and 29 open the fingerprint enrollment screen, and older
                            // versions open security settings; for example, API 29 starts the
                            // fingerprint screen.
                            int sdk = Build.VERSION.SDK_INT;
                            if (sdk >= 30) {
                                fragment.startActivityForResult(new Intent("android.settings.BIOMETRIC_ENROLL"), 11223344);
                            } else {
                                try {
                                    fragment.startActivity(sdk >= 28 ? new Intent("android.settings.FINGERPRINT_ENROLL")
                                            : new Intent("android.settings.SECURITY_SETTINGS"));
                                } catch (SecurityException | ActivityNotFoundException e) {
                                    // If the enrollment screen is refused or missing, security
                                    // settings are the last resort.
                                    fragment.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                                }
                            }
                        } else if (status == 1) {
                            na.k_2.f(activity, "locked_diaries_list_unlock", null, 0L, 6);
                            fragment.showBiometricPrompt(activity, model, "click");
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor: action 0 opens the diary, 1 deletes it, and any other value unlocks it.
     */
    public DiaryLockActionHandler(LockedDiariesFragment fragment, Activity activity, int action) {
        this.action = action;
        this.fragment = fragment;
        this.activity = activity;
    }
}
