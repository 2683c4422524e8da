package app.databinding;

import android.view.View;

/** Binds the rows of fragment_reminder; every row is laid out like layout_diary_lock. */
public final class ReminderRowBinding {

    private ReminderRowBinding() {
    }

    /** The reminder row, whose leading view is the on/off checkbox. */
    public static LayoutDiaryLockBinding bindReminderRow(View view) {
        return LayoutDiaryLockBinding.bind(view);
    }

    public static LayoutDiaryLockBinding bindOptionRow(View view) {
        return LayoutDiaryLockBinding.bind(view);
    }
}
