/*
 * Dismiss callback for popup windows, with a mode that picks a branch. Each branch only reads one
 * static field and returns, so dismissal triggers no further calls from here.
 */
package app.diary.write;

import android.widget.PopupWindow;

import com.torvavel.journal.ui.passcode_recovery.LockRecoveryActivity;

public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {

    public final int mode;

    public PopupDismissListener2(int idx) {
        this.mode = idx;
    }

    @Override
    public final void onDismiss() {
        int idx = this.mode;
        switch (idx) {
            case 0:
                int i = WriteDiaryFragment2.counter;
                return;
            default:
                int i2 = LockRecoveryActivity.defaultValue;
                return;
        }
    }
}
