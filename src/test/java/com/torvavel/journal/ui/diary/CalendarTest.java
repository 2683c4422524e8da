/*
 * Runs the calendar screen under Robolectric with the editor helpers of DiaryEditorTest. Entries
 * are written straight into Room before the app starts; the tests check that days with entries are
 * marked and list them, that a row opens the editor with openFrom "cal", that an entry added on a
 * picked day is dated that day, and that the weekday header follows the first day chosen in
 * settings. Month taps are synthetic touch events at computed cell centres, and waitFor polls for
 * results that arrive asynchronously.
 */
package com.torvavel.journal.ui.diary;

import static com.torvavel.journal.ui.diary.DiaryEditorTest.editor;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.home;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.row;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.save;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.text;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.title;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.type;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.torvavel.journal.R;
import com.torvavel.journal.core.utility.PreferenceUtils;
import com.torvavel.journal.data.source.local.AppDatabase;
import com.torvavel.journal.data.source.local.entity.DiaryEntity;
import com.torvavel.journal.ui.MainActivity;
import com.torvavel.journal.ui.calender.CalenderFragment;
import com.torvavel.journal.ui.calender.customView.SimpleMonthView;
import com.torvavel.journal.ui.home.DiaryFragment;
import com.torvavel.journal.ui.setting.SettingActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import app.journal.support.CommonUtilsKt;
import org.junit.Before;

/** The calendar reached from the home toolbar: marked days, a day's entries, adding on a picked day, the week start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class CalendarTest {

    @Before
    public void noTapYet() {
        // Each test is a new app process, so no toolbar tap is within the debounce window yet.
        CommonUtilsKt.setLastClickTime(SystemClock.elapsedRealtime() - CommonUtilsKt.DEBOUNCE_MS);
    }

    /** The 1st of last month: a day in the past whatever today is. */
    static final LocalDate DAY = LocalDate.now().minusMonths(1).withDayOfMonth(1);

    /**
     * The time is 9:00 local on day plus createdTime in milliseconds, so entries on one day sort
     * by createdTime; created times 1 and 2 give 9:00:00.001 and 9:00:00.002.
     */
    static DiaryEntity entry(long createdTime, String title, String html, LocalDate day) {
        long time = day.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() + createdTime;
        // The day is also stored as separate day-of-month, month (1 to 12) and year values, and
        // the time fills both millisecond time fields.
        return new DiaryEntity(0, html, title, 0, time, 16, "#000000", "left", "serif", "font", "bg", 0, "", "", "",
                day.getDayOfMonth(), day.getMonthValue(), day.getYear(), "", time, 0, 0L, createdTime, "", "", "");
    }

    /** Three entries on two days, stored before the app starts: two on DAY, one on the day after. */
    static void threeEntriesOnTwoDays() {
        // A separate Room instance on the named database file; it is closed before the app starts,
        // so the app opens the file with these rows already in it.
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "diary_database.db");
        builder.allowMainThreadQueries();
        AppDatabase database = builder.build();
        // Each entry needs its own created time, since saving with an existing one replaces that
        // diary.
        database.getDiaryDao().saveDiary(entry(1L, "Morning walk", "<p>Sunny by the river</p>", DAY));
        database.getDiaryDao().saveDiary(entry(2L, "Rainy day", "<p><font color=\"#1e88e5\">Blue</font> umbrella</p>", DAY));
        database.getDiaryDao().saveDiary(entry(3L, "Market", "<p>Bought apples</p>", DAY.plusDays(1)));
        database.close();
    }

    static CalenderFragment calendar(MainActivity main) {
        // The home toolbar's optionsButton shows the calendar in mainFragment; idling runs the
        // fragment transaction before the lookup.
        main.findViewById(R.id.optionsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (CalenderFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragment);
    }

    /** Shows last month (its 1st is picked). */
    static void lastMonth(CalenderFragment calendar) {
        // From the current month this lands on DAY's month.
        calendar.requireView().findViewById(R.id.prev_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the day's cell in the shown month: six weeks from the Sunday on or before the 1st. */
    static void pick(CalenderFragment calendar, LocalDate day) {
        View month = ThemeResourcesTest.find(calendar.requireView(), SimpleMonthView.class);
        LocalDate first = day.withDayOfMonth(1);
        // getValue runs from 1 (Monday) to 7 (Sunday), so % 7 puts Sunday at 0 and the grid starts
        // 0 to 6 days before the 1st. If the 1st is a Wednesday the grid starts 3 days earlier,
        // the 1st is cell 3 and the 10th is cell 12. This math assumes a Sunday-first week.
        int index = (int) ChronoUnit.DAYS.between(first.minusDays(first.getDayOfWeek().getValue() % 7), day);
        // Cell 12 is column 5 of row 1, so its centre sits at 5.5/7 of the width and 1.5/6 of the
        // height.
        float x = (index % 7 + 0.5f) * month.getWidth() / 7, y = (index / 7 + 0.5f) * month.getHeight() / 6;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time form a tap on that cell.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * hasScheme on the picked day tells whether the calendar marked it as having entries.
     */
    static Calendar picked(CalenderFragment calendar) {
        return ((CalendarView) calendar.requireView().findViewById(R.id.calendarView)).getSelectedCalendar();
    }

    /** The titles of the picked day's rows. */
    static List<String> titles(CalenderFragment calendar) {
        RecyclerView list = calendar.requireView().findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        // Only rows attached as children are read, so the result lists what the view has laid out,
        // in screen order.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.titleText));
        }
        return titles;
    }

    static Object firstDayOfWeek(PreferenceUtils preferences) {
        try {
            // The lambda receives the scope and a continuation, letting Java call the suspending
            // first; it returns the settings flow's first value.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(preferences.settingsFlow9, continuation));
        } catch (InterruptedException e) {
            // runBlocking can throw InterruptedException; rethrowing it as AssertionError lets
            // callers inside waitFor avoid declaring it.
            throw new AssertionError(e);
        }
    }

    @Test
    public void markedDaysListTheirEntriesWhichOpenInTheEditor() {
        threeEntriesOnTwoDays();
        MainActivity main = home();
        CalenderFragment calendar = calendar(main);
        lastMonth(calendar);

        // lastMonth leaves the 1st, DAY, picked: Rainy day (1 ms later) is listed above Morning
        // walk, newest first, and the day is marked.
        waitFor(() -> titles(calendar).equals(List.of("Rainy day", "Morning walk")) && picked(calendar).hasScheme());
        pick(calendar, DAY.plusDays(1));
        waitFor(() -> titles(calendar).equals(List.of("Market")) && picked(calendar).hasScheme());
        // DAY plus two has no entries: the empty view shows and the day is not marked.
        pick(calendar, DAY.plusDays(2));
        waitFor(() -> calendar.requireView().findViewById(R.id.emptyView).isShown());
        assertFalse(picked(calendar).hasScheme());

        pick(calendar, DAY.plusDays(1));
        waitFor(() -> titles(calendar).equals(List.of("Market")));
        ((RecyclerView) calendar.requireView().findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.contentCard).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("cal", open.getStringExtra("openFrom"));
        Activity editor = editor(main, open);
        waitFor(() -> title(editor).equals("Market"));

        // back_button leaves the calendar, and the diary list fragment is shown again.
        calendar.requireView().findViewById(R.id.back_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainFragment) instanceof DiaryFragment);
    }

    @Test
    public void entryAddedOnAPickedDayIsSavedOnThatDay() {
        // A plain setup without the fixture, with the controller kept so the screen can be paused
        // and resumed around the editor.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        waitFor(() -> main.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        CalenderFragment calendar = calendar(main);
        lastMonth(calendar);
        LocalDate day = DAY.plusDays(2);
        // No entries exist in this test, so the picked day starts empty.
        pick(calendar, day);

        calendar.requireView().findViewById(R.id.addButton).performClick();
        // The editor covers the calendar while the entry is written.
        controller.pause();
        Activity editor = editor(main, shadowOf(main).getNextStartedActivity());
        type(editor, "Picnic", "<p>Apples</p>");
        save(editor);
        // Back on the calendar, the new entry must appear under the still picked day, which is
        // then marked.
        controller.resume();

        waitFor(() -> titles(calendar).equals(List.of("Picnic")) && picked(calendar).hasScheme());
        calendar.requireView().findViewById(R.id.back_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> row(main, "Picnic") != null);
        // With dd MMM in US English, if DAY is 1 March then day is 3 March and the home row reads
        // "03" and "Mar", joined as "03 Mar".
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd MMM", Locale.US)),
                text(row(main, "Picnic"), R.id.dayText) + " " + text(row(main, "Picnic"), R.id.monthText));
    }

    @Test
    public void weekStartsOnTheDayChosenInSettings() {
        MainActivity main = home();
        // The moreButton menu's mineSetting item starts SettingActivity, which is built from the
        // captured intent.
        main.findViewById(R.id.moreButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.mineSetting).performClick();
        Activity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.settingFirstDay).performClick();
        // The latest dialog is the first-day picker opened by settingFirstDay.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The picker first shows the day saved so far.
        waitFor(() -> ((CompoundButton) dialog.findViewById(R.id.firstDaySundayRadio)).isChecked());
        dialog.findViewById(R.id.firstDayMondayRow).performClick();
        dialog.findViewById(R.id.firstDayApply).performClick();
        waitFor(() -> !dialog.isShowing());
        // The choice is stored before the user goes on.
        waitFor(() -> "Monday".equals(firstDayOfWeek(new PreferenceUtils(settings))));
        settings.finish();
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        CalenderFragment calendar = calendar(main);
        // The calendar view's first child is taken as the weekday header row, whose first label
        // shows the week's first day.
        ViewGroup grid = (ViewGroup) ((ViewGroup) calendar.requireView().findViewById(R.id.calendarView)).getChildAt(0);
        // Once the stored preference reaches the calendar, the header starts at "Mon" instead of
        // the Sunday shown before.
        waitFor(() -> ((TextView) ((ViewGroup) grid.getChildAt(0)).getChildAt(0)).getText().toString().equals("Mon"));
    }
}
