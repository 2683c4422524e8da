/*
 * Dismisses the given AlertDialog when a view is clicked. Every kind ends in the same dismiss
 * call, so kind changes no visible behavior. Each branch only reads a static int from a different
 * class into a local before dismissing.
 */
package app.diary.write;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.lockscreen.LockSettingsFragment;
import app.settings.ReminderDaysFragment;
import app.theme.RecycleBinFragment;

import com.torvavel.journal.ui.mine.fragment.MineFragment;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 5 each have their own case, and any other value, negative ones
     * included, takes the default branch.
     */
    public final int kind;
    public final AlertDialog dialog;

    /**
     * The dialog is stored as given, and onClick dismisses it with no null check, so it must be
     * non-null.
     */
    public DialogDismissListener(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                int i = WriteDiaryFragment.DEFAULT_ID;
                this.dialog.dismiss();
                break;
            case 1:
                int i2 = WriteDiaryFragment2.DEFAULT_FLAG;
                this.dialog.dismiss();
                break;
            case 2:
                int i3 = WriteDiaryFragment2.DEFAULT_FLAG;
                this.dialog.dismiss();
                break;
            case 3:
                int i4 = LockSettingsFragment.DEFAULT_STATE;
                this.dialog.dismiss();
                break;
            case 4:
                int i5 = MineFragment.defaultValue;
                this.dialog.dismiss();
                break;
            case 5:
                int i6 = RecycleBinFragment.DEFAULT_INDEX;
                this.dialog.dismiss();
                break;
            default:
                int i7 = ReminderDaysFragment.ZERO_FLAG;
                this.dialog.dismiss();
                break;
        }
    }
}
