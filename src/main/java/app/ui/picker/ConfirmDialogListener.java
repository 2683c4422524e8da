/*
 * Handles a click on one of the two buttons of a confirmation dialog shown over
 * NaraePickerActivity, and action selects the button. Action 0 logs a "no" event and only closes
 * the dialog. Any other value logs a "yes" event, empties the shared selection state, and closes
 * both the dialog and the activity.
 */
package app.ui.picker;

import android.app.AlertDialog;
import android.view.View;

import com.torvavel.journal.core.naraeimagepicker.activity.NaraePickerActivity;
import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;
import com.torvavel.journal.core.naraeimagepicker.module.SelectedItem;

import shared.Checks;

public final class ConfirmDialogListener implements View.OnClickListener {
    public final int action;
    public final NaraePickerActivity activity;
    public final AlertDialog dialog;

    public ConfirmDialogListener(NaraePickerActivity activity, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AlertDialog dialog = this.dialog;
        NaraePickerActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = NaraePickerActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(activity, "this$0");
                Checks.logEvent(activity, "ep_confirm_popup_no_clicked", null, 0L, 6);
                dialog.dismiss();
                return;
            }

            default: {
                int i = NaraePickerActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(activity, "this$0");
                Checks.logEvent(activity, "ep_confirm_popup_yes_clicked", null, 0L, 6);
                // Both singletons are cleared before finishing, so a later picker session starts
                // with no selected items.
                SelectedItem.INSTANCE.clear();
                PickerSet.INSTANCE.clearPickerSet();
                // 0 is Activity.RESULT_CANCELED, so the caller sees the pick as cancelled.
                activity.setResult(0);
                // The dialog is dismissed before finish() so it is not left attached to a window
                // that is going away.
                dialog.dismiss();
                activity.finish();
                return;
            }
        }
    }
}
