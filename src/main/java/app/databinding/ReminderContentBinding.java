/*
 * Inflates the settings screen, finds its back button, and binds each row through
 * LayoutDiaryLockBinding.bind. The constructor also makes firstRow, secondRow and thirdRow aliases
 * of three of the named rows rather than separate bindings, so two fields can reach the same
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvavel.journal.R;

import p2.ViewBinding;

/** Binding of layout fragment_setting: back button and the settings rows. */
public final class ReminderContentBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView backButton;
    public final LayoutDiaryLockBinding reminderRow;
    public final LayoutDiaryLockBinding timeFormatRow;
    public final LayoutDiaryLockBinding firstDayRow;
    public final LayoutDiaryLockBinding moodToggleRow;
    public final LayoutDiaryLockBinding moodRow;
    // The first-commit reader (ReminderStatusUpdater) names first day, time format and skip-mood rows so.
    public final LayoutDiaryLockBinding firstRow;
    public final LayoutDiaryLockBinding secondRow;
    public final LayoutDiaryLockBinding thirdRow;

    public ReminderContentBinding(LinearLayout root) {
        this.root = root;
        backButton = root.findViewById(R.id.settingBack);
        reminderRow = LayoutDiaryLockBinding.bind(root.findViewById(R.id.settingReminder));
        timeFormatRow = LayoutDiaryLockBinding.bind(root.findViewById(R.id.settingTimeFormat));
        firstDayRow = LayoutDiaryLockBinding.bind(root.findViewById(R.id.settingFirstDay));
        moodToggleRow = LayoutDiaryLockBinding.bind(root.findViewById(R.id.settingMoodToggle));
        moodRow = LayoutDiaryLockBinding.bind(root.findViewById(R.id.settingMood));
        // These aliases must come after the rows they copy, or they would hold null. A change made
        // through firstRow shows in firstDayRow, since both refer to one binding.
        firstRow = firstDayRow;
        secondRow = timeFormatRow;
        thirdRow = moodToggleRow;
    }

    public static ReminderContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the view cast to LinearLayout below is the layout root, not
        // the parent. Parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ReminderContentBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
