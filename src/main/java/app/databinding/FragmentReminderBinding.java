package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import p2.ViewBinding;

/**
 * Binding of layout fragment_reminder (ReminderDaysFragment): the native ad slot, the back button
 * and three rows. The reminder row carries the on/off checkbox, the repeat row the chosen days and
 * the ringtone row the reminder time. Callers name the rows differently, hence the aliases.
 */
public final class FragmentReminderBinding implements ViewBinding {

    public final FrameLayout root;
    public final FrameLayout ads;
    public final ImageView backButton;
    public final LayoutDiaryLockBinding reminder;
    public final LayoutDiaryLockBinding repeat;
    public final LayoutDiaryLockBinding ringtone;
    public final LayoutDiaryLockBinding reminderLock;
    public final LayoutDiaryLockBinding rowA;
    public final LayoutDiaryLockBinding lockLayout;
    public final LayoutDiaryLockBinding repeatRow;
    public final LayoutDiaryLockBinding rowC;
    public final LayoutDiaryLockBinding statusLock;
    public final LayoutDiaryLockBinding timeRow;
    public final LayoutDiaryLockBinding timeLayout;
    public final LayoutDiaryLockBinding rowB;

    public FragmentReminderBinding(FrameLayout root, FrameLayout ads, ImageView backButton,
            LayoutDiaryLockBinding reminder, LayoutDiaryLockBinding repeat, LayoutDiaryLockBinding ringtone) {
        this.root = root;
        this.ads = ads;
        this.backButton = backButton;
        this.reminder = reminder;
        this.repeat = repeat;
        this.ringtone = ringtone;
        reminderLock = reminder;
        rowA = reminder;
        lockLayout = repeat;
        repeatRow = repeat;
        rowC = repeat;
        statusLock = ringtone;
        timeRow = ringtone;
        timeLayout = ringtone;
        rowB = ringtone;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
