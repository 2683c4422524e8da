/*
 * Walks the drawer's settings screens under Robolectric and checks their effects elsewhere in the
 * app. The static helpers form the path: drawer opens the drawer only when the row is not on
 * screen and taps the row. started asserts the class of the next started activity and builds it,
 * settings opens SettingActivity this way, and pick taps a setting row, an option in its dialog
 * and the apply button. The tests cover a daily reminder through its alarm and notification, a
 * mood pack used by the editor, time format and first weekday, a confirmed theme and a picked
 * language. Each test checks the stored preference and the screen that uses it.
 */
package com.torvavel.journal.ui.diary;

import static com.torvavel.journal.ui.diary.DiaryEditorTest.create;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.home;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.waitFor;
import static com.torvavel.journal.ui.diary.EditorMoodTest.drawn;
import static com.torvavel.journal.ui.diary.EditorMoodTest.moodPopup;
import static com.torvavel.journal.ui.diary.EditorMoodTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListBinding;
import app.settings.ReminderDaysFragment;
import app.settings.ReminderSettingsFragment;
import app.theme.ThemePreviewFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.torvavel.journal.R;
import com.torvavel.journal.core.utility.PreferenceUtils;
import com.torvavel.journal.ui.MainActivity;
import com.torvavel.journal.ui.diary.DiaryActivity;
import com.torvavel.journal.ui.localize_lang.LocalizeLanguageSettingActivity;
import com.torvavel.journal.ui.setting.SettingActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import android.os.SystemClock;
import app.journal.support.CommonUtilsKt;
import org.junit.Before;

/** The drawer's reminder, mood pack, settings, theme and language. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void noTapYet() {
        // Each test is a new app process, so no toolbar tap is within the debounce window yet.
        CommonUtilsKt.setLastClickTime(SystemClock.elapsedRealtime() - CommonUtilsKt.DEBOUNCE_MS);
    }

    static void idle() {
        // Rows and menus drop taps within a second of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * A row id missing from the view tree means the drawer is closed, so moreButton opens it
     * first. Each tap is followed by a second of idling so the next tap is not dropped.
     */
    static void drawer(MainActivity main, int row) {
        idle();
        if (main.findViewById(row) == null) {
            main.findViewById(R.id.moreButton).performClick();
            idle();
        }
        main.findViewById(row).performClick();
        idle();
    }

    /**
     * The assert fails if another activity was started. The activity returned has been through
     * setup and one idle second, and each call consumes one started intent from from.
     */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static FragmentActivity settings(MainActivity main) {
        drawer(main, R.id.mineSetting);
        return started(main, SettingActivity.class);
    }

    /**
     * Each settings row holds a valueText child that shows its current choice.
     */
    static String value(Activity settings, int row) {
        return ((TextView) settings.findViewById(row).findViewById(R.id.valueText)).getText().toString();
    }

    /**
     * Assumes the row's tap shows a dialog. getLatestDialog picks that dialog up, and the option
     * and apply ids are looked up inside it, not in the activity.
     */
    static void pick(Activity settings, int row, int option, int apply) {
        settings.findViewById(row).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        idle();
        dialog.findViewById(apply).performClick();
        idle();
    }

    /** The first text under view: the calendar's week bar starts with the first day of the week. */
    static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Children are searched depth-first in order, and the first non-null text wins. A tree
        // with no TextView gives null, so a caller comparing it to a literal simply keeps waiting.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    static Notification reminder() {
        // Gives the notification posted with id 150, or null while none is posted or after it has
        // been cancelled.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(150);
    }

    /** The next coming of hour:minute, as the reminder's alarm is set. */
    static long next(int hour, int minute) {
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // A time already past today moves to tomorrow. Asking for 17:00 at 18:30 gives tomorrow at
        // 17:00, while asking at 16:00 gives today at 17:00.
        if (at.before(Calendar.getInstance())) {
            at.add(Calendar.DATE, 1);
        }
        return at.getTimeInMillis();
    }

    @Test
    public void reminderFiresOnItsDaysAtItsTimeAndOpensTheEditor() throws Exception {
        MainActivity main = home();
        FragmentActivity settings = settings(main);
        settings.findViewById(R.id.settingReminder).performClick();
        idle();
        // Tapping the reminder row puts ReminderDaysFragment in the settings container, and its
        // view is kept as root for the rest of the test.
        ReminderDaysFragment screen = (ReminderDaysFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        View root = screen.requireView();
        // leadingView in the reminder row is the on/off control, and it is tapped again at the end
        // to switch the reminder off.
        View onOff = root.findViewById(R.id.reminder).findViewById(R.id.leadingView);
        // The user allows notifications when asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        assertTrue(onOff.isShown());
        onOff.performClick();
        // On: all seven days and the default time are shown, and the alarm is set for that time.
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        waitFor(() -> value(settings, R.id.ringtone).equals("05:00 PM") && !alarms.getScheduledAlarms().isEmpty());
        assertEquals("Mo, Tu, We, Th, Fr, Sa, Su", value(settings, R.id.repeat));
        assertEquals(1, alarms.getScheduledAlarms().size());
        // 17:00 is the 24-hour form of the 05:00 PM shown, so the single alarm must fire at the
        // next 17:00.
        assertEquals(next(17, 0), alarms.peekNextScheduledAlarm().triggerAtTime);

        // Sending the alarm's PendingIntent fires the reminder as the system would. A notification
        // appears, and exactly one alarm is scheduled again afterwards.
        alarms.peekNextScheduledAlarm().operation.send();
        waitFor(() -> reminder() != null);
        // The next day's alarm is set.
        assertEquals(1, alarms.getScheduledAlarms().size());
        // getSavedIntent is the intent behind tapping the notification. Launching MainActivity
        // with it must start DiaryActivity and clear the notification.
        Intent tapped = shadowOf(reminder().contentIntent).getSavedIntent();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        idle();
        assertEquals(DiaryActivity.class.getName(), shadowOf(opened).getNextStartedActivity().getComponent().getClassName());
        assertNull(reminder());

        // A new time typed in the picker is shown at once, stays shown once stored, and replaces the alarm.
        assertTrue(root.findViewById(R.id.ringtone).isShown());
        root.findViewById(R.id.ringtone).performClick();
        idle();
        MaterialTimePicker picker = (MaterialTimePicker) settings.getSupportFragmentManager().findFragmentByTag("fragment_tag");
        View hour = picker.getDialog().findViewById(com.google.android.material.R.id.material_hour_text_input);
        ((TextInputLayout) ((ViewGroup) hour).getChildAt(1)).getEditText().setText("9");
        picker.getDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        idle();
        // The expected alarm and label are built from the hour and minute the picker reports. The
        // format hh:mm aaa in US English gives labels such as 09:00 AM, as the row shows.
        long at = next(picker.getHour(), picker.getMinute());
        String shown = new SimpleDateFormat("hh:mm aaa", Locale.US).format(at);
        assertEquals(shown, value(settings, R.id.ringtone));
        // Waits until the hour reaches preferences, then idles and checks the label again, so a
        // reload from storage must not change what is shown.
        waitFor(() -> Integer.valueOf(picker.getHour()).equals(new PreferenceUtils(settings).getReminderHour()));
        idle();
        assertEquals(shown, value(settings, R.id.ringtone));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(at, alarms.peekNextScheduledAlarm().triggerAtTime);

        // Codes and checkbox views run Sunday first, matching DAY_OF_WEEK minus one. On a
        // Saturday, today is 6 and (6 + 1) % 7 = 0 picks Sunday, so only tomorrow stays chosen.
        String[] codes = {"su", "mo", "tu", "we", "th", "fr", "sa"};
        int[] views = {R.id.ivSu, R.id.ivMo, R.id.ivTu, R.id.ivWe, R.id.ivTh, R.id.ivFr, R.id.ivSa};
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        chooseDay(screen, codes, views, (today + 1) % 7);
        // Firing the alarm while today is not a chosen day must post no notification. The wait
        // ends once the scheduled time moves away from at.
        alarms.peekNextScheduledAlarm().operation.send();
        waitFor(() -> alarms.peekNextScheduledAlarm().triggerAtTime != at);
        assertNull(reminder());

        onOff.performClick();
        // Switching the reminder off must leave no alarm scheduled.
        waitFor(() -> alarms.getScheduledAlarms().isEmpty());
    }

    /** Leaves only the day at index (Sunday first) chosen in the repeat-day dialog and saves. */
    static void chooseDay(ReminderDaysFragment screen, String[] codes, int[] views, int index) {
        screen.requireView().findViewById(R.id.repeat).performClick();
        idle();
        Dialog days = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 7; i++) {
            // Taps only boxes whose ticked state differs from the wanted one: every chosen day
            // other than index, and index if it is not yet chosen. Each day then ends as wanted,
            // whatever was stored before.
            if (screen.selectedDays.contains(codes[i]) != (i == index)) {
                days.findViewById(views[i]).performClick();
            }
        }
        days.findViewById(R.id.save).performClick();
        waitFor(() -> {
            TextView label = screen.requireView().findViewById(R.id.repeat).findViewById(R.id.valueText);
            // The label is compared with the code ignoring case, so Mo matches mo.
            return label.getText().toString().equalsIgnoreCase(codes[index]);
        });
    }

    @Test
    public void packPickedInSettingsGivesTheEditorsMoodSheetItsIcons() {
        MainActivity main = home();
        FragmentActivity settings = settings(main);
        // The stored choices are read on another thread; the mood box takes taps once they are shown.
        waitFor(() -> !value(settings, R.id.settingTimeFormat).isEmpty());
        settings.findViewById(R.id.settingMood).performClick();
        idle();
        // The mood row opens only while its checkbox is ticked.
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.settings).getClass().getSimpleName().equals("PreferencesFragment"));
        settings.findViewById(R.id.settingMoodToggle).findViewById(R.id.leadingView).performClick();
        idle();
        // The tick is stored on another thread; the row opens once it is.
        waitFor(() -> {
            // Each poll taps the mood row again while the packs screen is still absent, so a tap
            // that came before the tick was stored is retried.
            if (!(settings.getSupportFragmentManager().findFragmentById(R.id.settings) instanceof ReminderSettingsFragment)) {
                settings.findViewById(R.id.settingMood).performClick();
                idle();
            }
            return settings.getSupportFragmentManager().findFragmentById(R.id.settings) instanceof ReminderSettingsFragment;
        });
        Fragment packs = settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        // Taps the pack at position 1, and the wait expects its id to become 2.
        tap(packs.requireView().findViewById(R.id.recyclerView), 1);
        waitFor(() -> ((ReminderSettingsFragment) packs).getSelectedId() == 2);
        packs.requireView().findViewById(R.id.back_button).performClick();
        idle();

        main.getSupportFragmentManager().popBackStackImmediate();
        idle();
        Activity editor = create(main);
        // Picking the first mood in a new editor must show p2_happy, the icon from the pack chosen
        // in settings.
        tap(moodPopup(editor).findViewById(R.id.moodList), 0);
        assertEquals(R.drawable.p2_happy, drawn(editor.findViewById(R.id.moodIcon)));
    }

    @Test
    public void settingsAreKeptAndReadByTheEditorAndTheCalendar() {
        MainActivity main = home();
        FragmentActivity settings = settings(main);
        pick(settings, R.id.settingTimeFormat, R.id.timeFormat24Row, R.id.timeFormatApply);
        pick(settings, R.id.settingFirstDay, R.id.firstDayMondayRow, R.id.firstDayApply);
        assertEquals("24 Hours", value(settings, R.id.settingTimeFormat));
        assertEquals("Monday", value(settings, R.id.settingFirstDay));
        // The choices are stored on another thread before the user goes on.
        waitFor(() -> "Monday".equals(CalendarTest.firstDayOfWeek(new PreferenceUtils(settings))));
        // Settings is finished and opened again so the values shown come from storage, not from
        // the first screen.
        settings.finish();

        FragmentActivity again = settings(main);
        waitFor(() -> value(again, R.id.settingTimeFormat).equals("24 Hours") && value(again, R.id.settingFirstDay).equals("Monday"));

        main.getSupportFragmentManager().popBackStackImmediate();
        idle();
        Activity editor = create(main);
        // Two digits, a colon and two digits with no AM or PM marker is the 24-hour format chosen
        // above.
        waitFor(() -> ((TextView) editor.findViewById(R.id.timeText)).getText().toString().matches("\\d\\d:\\d\\d"));

        // optionsButton opens the calendar, and the first text in its view must be Mon once Monday
        // is the first day.
        main.findViewById(R.id.optionsButton).performClick();
        idle();
        View calendar = main.findViewById(R.id.calendarView);
        waitFor(() -> "Mon".equals(firstText(calendar)));
    }

    @Test
    public void confirmedThemeRestartsTheMainScreenInItsColours() {
        MainActivity main = home();
        drawer(main, R.id.mineThemes);
        ThemePreviewFragment preview = (ThemePreviewFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragment);
        waitFor(() -> !preview.getChildFragmentManager().getFragments().isEmpty());
        // The theme list sits in the first child fragment of the preview, which is why the test
        // waits for that fragment to exist.
        RecyclerView themes = preview.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recyclerview);
        // Tapping position 2 and confirming with addNew must store theme1b under key_theme and
        // start a new MainActivity.
        tap(themes, 2);
        preview.requireView().findViewById(R.id.addNew).performClick();
        idle();

        assertEquals("theme1b", PreferenceManager.getDefaultSharedPreferences(main).getString("key_theme", null));
        MainActivity restarted = started(main, MainActivity.class);
        TypedValue primary = new TypedValue();
        // The restarted activity's theme must resolve the primary attribute to the colour the test
        // expects.
        restarted.getTheme().resolveAttribute(R.attr.themeColorPrimaryMedium, primary, true);
        assertEquals(0xFF26A69A, primary.data);
    }

    @Test
    public void pickedLanguageRestartsTheAppInItsLocale() {
        MainActivity main = home();
        drawer(main, R.id.mineLanguage);
        LocalizeLanguageSettingActivity languages = started(main, LocalizeLanguageSettingActivity.class);
        ListBinding binding = (ListBinding) languages.getBinding();
        // Taps the row at position 7 and then the done image, and the test expects fr to be stored
        // as the selected language.
        tap(binding.recyclerView, 7);
        binding.imageView.performClick();
        idle();

        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(main).getString("Locale.Helper.Selected.Language", null));
        MainActivity restarted = started(languages, MainActivity.class);
        assertEquals("fr", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Calendar months count from zero, so month 3 is the fourth month. SimpleDateFormat
        // without a locale uses the default locale, so a French month name shows that the default
        // locale changed as well.
        assertEquals("avril", new java.text.SimpleDateFormat("MMMM").format(new java.util.GregorianCalendar(2026, 3, 7).getTime()));

        // Reopened, the screen marks the saved language, and Done without a tap keeps it.
        drawer(restarted, R.id.mineLanguage);
        LocalizeLanguageSettingActivity again = started(restarted, LocalizeLanguageSettingActivity.class);
        ListBinding list = (ListBinding) again.getBinding();
        waitFor(() -> {
            // Measuring and laying out at 2000 by 2000 on each poll attaches enough rows for
            // position 7 to exist as a child.
            list.recyclerView.measure(0, 0);
            list.recyclerView.layout(0, 0, 2000, 2000);
            return list.recyclerView.getChildCount() > 7;
        });
        assertTrue(((RadioButton) list.recyclerView.getChildAt(7).findViewById(R.id.localizeLangRadioBtn)).isChecked());
        assertTrue(list.imageView.isShown());
        list.imageView.performClick();
        idle();
        // Done with no new tap still restarts MainActivity, and the restarted activity stays in
        // fr.
        assertEquals("fr", started(again, MainActivity.class).getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
