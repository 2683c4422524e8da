/*
 * Routes clicks from the picker screen's controls to NaraePickerActivity, with action fixing the
 * behaviour when the listener is built. Actions 0 and 1 both confirm the current selection, but
 * only 0 also logs an event. Action 2 runs the activity's back handling. Action 3 opens the bottom
 * sheet when PickerSet holds images, or shows a toast when it has none. Any other value requests
 * partial media access on API 34 and above.
 */
package app.ui.picker;

import android.os.Build;
import android.view.View;

import com.torvavel.journal.core.naraeimagepicker.activity.NaraePickerActivity;
import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;

import common.CoroutineUtils;

import shared.Checks;
import com.torvavel.journal.R;

public final class PickerClickListener implements View.OnClickListener {
    public final int action;
    public final NaraePickerActivity activity;

    public PickerClickListener(NaraePickerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        NaraePickerActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = NaraePickerActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.confirmSelection();
                // The event is logged after confirmSelection returns, so a throw inside it skips
                // the log.
                Checks.logEvent(activity, "ed_photo_select_img_next_btn", null, 0L, 6);
                return;
            }
            case 1: {
                int i = NaraePickerActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.confirmSelection();
                return;
            }

            case 2: {
                int i = NaraePickerActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.handleBackPress();
                return;
            }


            case 3: {
                int i = NaraePickerActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(activity, "this$0");
                PickerSet pickerSet = PickerSet.INSTANCE;
                if (pickerSet.getList().size() == 0) {
                    String message = activity.getString(R.string.naray_no_images);
                    Checks.checkNotNullExpressionValue(message, "getString(...)");
                    CoroutineUtils.showToast(activity, message);
                } else {
                    // loadImageFirst is given a PickerAction of type 0, whose invoke calls
                    // activity.displayBottomSheet(view) with this clicked view.
                    pickerSet.loadImageFirst(activity, new PickerAction(0, activity, view));
                }
                return;
            }

            default: {
                int i = NaraePickerActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(activity, "this$0");
                // READ_MEDIA_VISUAL_USER_SELECTED exists only from API 34, so on older versions
                // this click does nothing. The answer reaches the activity's permission result
                // callback with request code 3000.
                if (Build.VERSION.SDK_INT >= 34) {
                    activity.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}, 3000);
                }
                return;
            }
        }
    }
}
