/*
 * Click handler for the reminder days screen whose type code selects one action on a
 * ReminderDaysFragment. The actions are: reset the reminder when the status text holds a "--"
 * marker, save the selected repeat days, close the day dialog, react to the reminder checkbox
 * state, or forward a click to that checkbox. Every branch reads the fragment's binding, which may
 * be null, and guards each view lookup, so a missing view makes that step do nothing. Follow-up
 * work runs in coroutines launched through CoroutineUtils.launch in the scope
 * ContextUtils.getLifecycleScope gives for the fragment. The day-saving branch, however, runs its
 * delete directly on the calling thread first.
 */
package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import app.databinding.FragmentReminderBinding;
import app.databinding.LayoutDiaryLockBinding;
import app.diary.query.DiaryDaoImpl;
import app.diary.repository.DiaryImageRepository;
import app.journal.support.AppUtils;
import app.work.ContextUtils;

import com.torvavel.journal.domain.models.RepeatDayModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.karumi.dexter.Dexter;

import text.StringUtils;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import common.CoroutineUtils;

import na.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class DialogClickHandler implements View.OnClickListener {
    /**
     * Target of every branch and the source of its binding, view model, selectedDays and
     * cardGridDialog.
     */
    public final ReminderDaysFragment fragment;
    /**
     * Set at construction: 0 resets on the marker, 1 saves days, 2 dismisses, 3 reacts to the
     * checkbox state, and any other value forwards a click.
     */
    public final int type;

    public DialogClickHandler(ReminderDaysFragment reminderDaysFragment, int type) {
        this.type = type;
        this.fragment = reminderDaysFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.fragment;
        switch (i) {
            case 0: {
                int i2 = ReminderDaysFragment.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                FragmentReminderBinding fragmentReminderBinding = ((ReminderDaysFragment) obj).binding;
                LayoutDiaryLockBinding layoutDiaryLockBinding2;
                CharSequence text;
                // Null-safe chain: a null binding or status layout leaves textView null, and the
                // branch ends without acting.
                TextView textView = (fragmentReminderBinding == null || (layoutDiaryLockBinding2 = fragmentReminderBinding.statusLock) == null) ? null : layoutDiaryLockBinding2.statusText;
                // Only a status text containing "--" triggers the reset; any other text, or no
                // text, is ignored.
                if (textView != null && (text = textView.getText()) != null && StringUtils.contains(text, "--")) {
                    FragmentReminderBinding fragmentReminderBinding2 = ((ReminderDaysFragment) obj).binding;
                    LayoutDiaryLockBinding layoutDiaryLockBinding;
                    MaterialCheckBox materialCheckBox = (fragmentReminderBinding2 == null || (layoutDiaryLockBinding = fragmentReminderBinding2.reminderLock) == null) ? null : (MaterialCheckBox) layoutDiaryLockBinding.checkBox;
                    if (materialCheckBox != null) {
                        // The checkbox is cleared and the day views disabled before
                        // ClearReminderCoroutine is launched, so the screen already shows the
                        // reminder as off.
                        materialCheckBox.setChecked(false);
                    }
                    ((ReminderDaysFragment) obj).setDayViewsEnabled(false);
                    CoroutineUtils.launch(ContextUtils.getLifecycleScope((ReminderDaysFragment) obj), null, 0, new ClearReminderCoroutine((ReminderDaysFragment) obj, null), 3);
                    return;
                }
                return;
            }
            case 1: {
                int i3 = ReminderDaysFragment.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                ArrayList arrayList = new ArrayList();
                // Reaches the DAO through the view model's repository data source; the casts
                // assume a DiaryImageRepository backed by a DiaryDaoImpl and throw
                // ClassCastException otherwise.
                DiaryDaoImpl diaryImageDao = (DiaryDaoImpl) ((DiaryImageRepository) ((ReminderDaysFragment) obj).getViewModel().repository.dataSource).diaryDao;
                int variant = diaryImageDao.kind;
                SharedSQLiteStatement deleteAllRepeatDays = diaryImageDao.deleteAllRepeatDays;
                RoomDatabase roomDatabase = diaryImageDao.database;
                // both branches of the merged DAO run the same delete
                switch (variant) {
                    case 0: {
                        roomDatabase.assertNotMainThread();
                        // The shared statement is acquired before the transaction and released in
                        // the outer finally, so it goes back even when the delete or the
                        // transaction fails.
                        SupportSQLiteStatement statement = deleteAllRepeatDays.acquire();
                        try {
                            roomDatabase.beginTransaction();
                            try {
                                statement.executeUpdateDelete();
                                // Without setTransactionSuccessful, endTransaction would roll the
                                // delete back.
                                roomDatabase.setTransactionSuccessful();
                            } finally {
                                roomDatabase.endTransaction();
                            }
                        } finally {
                            deleteAllRepeatDays.release(statement);
                        }
                        break;
                    }
                    default: {
                        roomDatabase.assertNotMainThread();
                        SupportSQLiteStatement statement = deleteAllRepeatDays.acquire();
                        try {
                            roomDatabase.beginTransaction();
                            try {
                                statement.executeUpdateDelete();
                                roomDatabase.setTransactionSuccessful();
                            } finally {
                                roomDatabase.endTransaction();
                            }
                        } finally {
                            deleteAllRepeatDays.release(statement);
                        }
                        break;
                    }
                }
                // Rebuilds the stored days from selectedDays after the delete: each two-letter
                // code becomes a RepeatDayModel numbered mo=1 through su=7, and any other code is
                // skipped.
                Iterator it = ((ReminderDaysFragment) obj).selectedDays.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    Object next = it.next();
                    // Each entry is passed to checkNotNullExpressionValue before it is cast to
                    // String.
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    String str2 = (String) next;
                    // Case labels are the String.hashCode of each code, for example "mo" gives
                    // 109*31+111 = 3490; equals then rules out another string with the same hash.
                    switch (str2.hashCode()) {
                        case 3276:
                            if (str2.equals("fr")) {
                                ((ReminderDaysFragment) obj).getViewModel().addDay(new RepeatDayModel(null, "fr", 5));
                                break;
                            } else {
                                // continue here and break after addDay both move to the next
                                // selected day, because the switch is the last statement in the
                                // loop.
                                continue;
                            }
                        case 3490:
                            if (str2.equals("mo")) {
                                ((ReminderDaysFragment) obj).getViewModel().addDay(new RepeatDayModel(null, "mo", 1));
                                break;
                            } else {
                                continue;
                            }
                        case 3662:
                            if (str2.equals("sa")) {
                                ((ReminderDaysFragment) obj).getViewModel().addDay(new RepeatDayModel(null, "sa", 6));
                                break;
                            } else {
                                continue;
                            }
                        case 3682:
                            if (str2.equals("su")) {
                                ((ReminderDaysFragment) obj).getViewModel().addDay(new RepeatDayModel(null, "su", 7));
                                break;
                            } else {
                                continue;
                            }
                        case 3700:
                            if (str2.equals("th")) {
                                ((ReminderDaysFragment) obj).getViewModel().addDay(new RepeatDayModel(null, "th", 4));
                                break;
                            } else {
                                continue;
                            }
                        case 3713:
                            if (str2.equals("tu")) {
                                ((ReminderDaysFragment) obj).getViewModel().addDay(new RepeatDayModel(null, "tu", 2));
                                break;
                            } else {
                                continue;
                            }
                        case 3790:
                            if (str2.equals("we")) {
                                ((ReminderDaysFragment) obj).getViewModel().addDay(new RepeatDayModel(null, "we", 3));
                                break;
                            } else {
                                continue;
                            }
                    }
                }
                // Launches RepeatDaysLabelUpdater with the fragment and a new list, then dismisses
                // the dialog if one is held, without waiting for the coroutine.
                CoroutineUtils.launch(ContextUtils.getLifecycleScope((ReminderDaysFragment) obj), null, 0, new RepeatDaysLabelUpdater((ReminderDaysFragment) obj, arrayList, null), 3);
                Dialog dialog = ((ReminderDaysFragment) obj).cardGridDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 2: {
                int i4 = ReminderDaysFragment.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                // A null cardGridDialog means no dialog is held, and the click does nothing.
                Dialog dialog2 = ((ReminderDaysFragment) obj).cardGridDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            }
            case 3: {
                int i5 = ReminderDaysFragment.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                FragmentReminderBinding fragmentReminderBinding3 = ((ReminderDaysFragment) obj).binding;
                LayoutDiaryLockBinding layoutDiaryLockBinding5;
                MaterialCheckBox materialCheckBox2;
                // True only when binding, reminderLock and its checkBox all exist and the box is
                // checked; any missing view counts as unchecked.
                boolean z = (fragmentReminderBinding3 == null || (layoutDiaryLockBinding5 = fragmentReminderBinding3.reminderLock) == null || (materialCheckBox2 = (MaterialCheckBox) layoutDiaryLockBinding5.checkBox) == null || !materialCheckBox2.isChecked()) ? false : true;
                // From API 33 posting notifications needs the POST_NOTIFICATIONS runtime
                // permission, so turning the reminder on goes through a permission check first.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (z) {
                        Context context = ((ReminderDaysFragment) obj).getContext();
                        // A fragment without a context neither enables anything nor asks for
                        // permission.
                        if (context != null) {
                            // When notifications are not allowed, Dexter asks for the permission
                            // with the fragment as its listener; in that case this call leaves the
                            // day views and the reminder unchanged.
                            if (!AppUtils.areNotificationsAllowed(context)) {
                                if (Build.VERSION.SDK_INT >= 33) {
                                    Dexter.withContext(((ReminderDaysFragment) obj).getContext()).withPermission("android.permission.POST_NOTIFICATIONS").withListener((ReminderDaysFragment) obj).onSameThread().check();
                                }
                            } else {
                                ((ReminderDaysFragment) obj).setDayViewsEnabled(true);
                                CoroutineUtils.launch(ContextUtils.getLifecycleScope((ReminderDaysFragment) obj), null, 0, new EnableReminderCoroutine((ReminderDaysFragment) obj, null), 3);
                            }
                        }
                    } else {
                        ((ReminderDaysFragment) obj).setDayViewsEnabled(false);
                        // Turning the reminder off needs no permission: the day views are disabled
                        // and DisableReminderCoroutine is launched.
                        CoroutineUtils.launch(ContextUtils.getLifecycleScope((ReminderDaysFragment) obj), null, 0, new DisableReminderCoroutine((ReminderDaysFragment) obj, null), 3);
                    }
                } else {
                    ((ReminderDaysFragment) obj).setDayViewsEnabled(z);
                    // Below API 33 the checkbox state drives both the day views and
                    // ToggleReminderCoroutine directly; a checked box passes true to both.
                    CoroutineUtils.launch(ContextUtils.getLifecycleScope((ReminderDaysFragment) obj), null, 0, new ToggleReminderCoroutine((ReminderDaysFragment) obj, z, null), 3);
                }
                FragmentReminderBinding fragmentReminderBinding4 = ((ReminderDaysFragment) obj).binding;
                if (fragmentReminderBinding4 != null) {
                    LayoutDiaryLockBinding layoutDiaryLockBinding6 = fragmentReminderBinding4.reminderLock;
                    if (layoutDiaryLockBinding6 != null) {
                        MaterialCheckBox materialCheckBox3 = (MaterialCheckBox) layoutDiaryLockBinding6.checkBox;
                        if (materialCheckBox3 != null) {
                            materialCheckBox3.isChecked();
                        }
                    }
                }
                return;
            }
            default: {
                int i6 = ReminderDaysFragment.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                FragmentReminderBinding fragmentReminderBinding7 = ((ReminderDaysFragment) obj).binding;
                View userInterface = null;
                LayoutDiaryLockBinding layoutDiaryLockBinding;
                if (fragmentReminderBinding7 != null && (layoutDiaryLockBinding = fragmentReminderBinding7.reminderLock) != null) {
                    userInterface = (MaterialCheckBox) layoutDiaryLockBinding.checkBox;
                }
                if (userInterface == null) {
                    return;
                }
                // performClick toggles a checkable view and runs its click listener; without the
                // binding, layout or checkbox the click is dropped.
                userInterface.performClick();
                return;
            }
        }
    }
}
