/*
 * Drives the diary editor end to end from the home screen under Robolectric. Each test builds
 * MainActivity, starts DiaryActivity from the intent the home screen fires, acts on the editor's
 * views, and then checks the home list. The static helpers are also imported by the other editor
 * tests, and they chain in a fixed order: home waits out loading, create or open turns the next
 * started intent into an editor, type fills the editor, save finishes it with RESULT_OK, and row
 * reads the result back from the list. Work posted to the main looper runs only when a helper
 * idles the looper, so waitFor polls by advancing the looper clock.
 */
package com.torvavel.journal.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

/** The editor reached from the home screen: write, edit, date, neighbours, share, delete, lock. */
@RunWith(RobolectricTestRunner.class)
public class DiaryEditorTest {

    /**
     * Polls done up to 100 times. Each round advances the main looper by 100 ms of test time and
     * sleeps 10 ms of real time so other threads can progress. That caps the wait at 10 s of
     * looper time, about 1 s of wall time, after which the final assert fails the test.
     */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of going on with a shorter
                // poll.
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds and resumes the home activity, then waits for the loading view to be GONE so the list
     * is ready before any helper reads it.
     */
    static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        return main;
    }

    static Activity editor(Activity from, Intent started) {
        assertNotNull(started);
        // The intent must name DiaryActivity, and the editor is built from that same intent so it
        // receives its extras.
        assertEquals(DiaryActivity.class.getName(), started.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(DiaryActivity.class, started).setup().get();
        // Runs the main-looper work queued during setup before callers touch the editor's views.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    static Activity create(MainActivity main) {
        // The tap starts the editor through the home activity, so the intent is read back from the
        // home shadow after the looper runs.
        main.findViewById(R.id.createDiaryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return editor(main, shadowOf(main).getNextStartedActivity());
    }

    static void type(Activity editor, String title, String html) {
        ((EditText) editor.findViewById(R.id.titleEdit)).setText(title);
        ((RichEditor) editor.findViewById(R.id.editor)).setHtml(html);
        // Idles so listeners on the title and body run before the caller saves.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void save(Activity editor) {
        View save = editor.findViewById(R.id.saveButton);
        // The save button must be on screen, otherwise the test fails here rather than clicking a
        // hidden view.
        assertTrue(save.isShown());
        save.performClick();
        // Saving completes after the click returns, so this waits until the editor is finishing
        // and then requires RESULT_OK as its result code.
        waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    static String title(Activity editor) {
        return ((EditText) editor.findViewById(R.id.titleEdit)).getText().toString();
    }

    /** The home row showing this title, or null. */
    static View row(MainActivity main, String title) {
        // Only rows the RecyclerView has laid out are searched, so an entry that is off screen
        // also gives null. The first row whose titleText equals the title exactly is returned.
        RecyclerView list = main.findViewById(R.id.diaryRecycler);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.titleText)).getText().toString().equals(title)) {
                return row;
            }
        }
        return null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Writes and saves one entry through a fresh editor, and returns the home screen once that
     * entry's row is listed. Tests that need a stored entry start here.
     */
    static MainActivity homeWith(String title, String html) {
        MainActivity main = home();
        Activity editor = create(main);
        type(editor, title, html);
        save(editor);
        waitFor(() -> row(main, title) != null);
        return main;
    }

    static Activity open(MainActivity main, String title) {
        // Taps the row's contentCard. A title with no row makes row return null, and this line
        // throws.
        row(main, title).findViewById(R.id.contentCard).performClick();
        Activity editor = editor(main, shadowOf(main).getNextStartedActivity());
        // The entry's fields fill in after the editor starts, so this waits until the title
        // matches.
        waitFor(() -> title(editor).equals(title));
        return editor;
    }

    static void menu(Activity editor, String item) {
        // The menu drops taps within a second of the last one (the test clock starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        editor.findViewById(R.id.menuButton).performClick();
        // The menu is a PopupWindow, and the latest one recorded by the application shadow is
        // taken as the one just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewGroup items = (ViewGroup) popup.getContentView();
        // Items are matched by their shown text. The first match is clicked and the looper idled,
        // and no match fails with the item's name.
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(item)) {
                items.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    @Test
    public void writtenEntryIsSavedToTheHomeList() {
        // The row's description is the body text without markup: <p>Sunny by the river</p> shows
        // as Sunny by the river.
        MainActivity main = homeWith("Morning walk", "<p>Sunny by the river</p>");

        assertEquals("Sunny by the river", text(row(main, "Morning walk"), R.id.descriptionText));
    }

    @Test
    public void openedEntryKeepsItsChangedBody() {
        MainActivity main = homeWith("Morning walk", "<p>Sunny</p>");
        Activity editor = open(main, "Morning walk");
        RichEditor body = editor.findViewById(R.id.editor);
        assertEquals("<p>Sunny</p>", body.getHtml());

        body.setHtml("<p>Rain later</p>");
        shadowOf(Looper.getMainLooper()).idle();
        save(editor);

        waitFor(() -> text(row(main, "Morning walk"), R.id.descriptionText).equals("Rain later"));
        // A single adapter item after saving shows that the save replaced the body of the existing
        // entry instead of adding a second one.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.diaryRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void pickedDateIsTheEntrysDay() {
        MainActivity main = home();
        Activity editor = create(main);
        type(editor, "New year", "<p>Fireworks</p>");
        editor.findViewById(R.id.dateView).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so (2025, 0, 5) is 5 January 2025, which the date view
        // shows as Sun, 05 Jan 2025.
        picker.updateDate(2025, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sun, 05 Jan 2025", ((TextView) editor.findViewById(R.id.dateView)).getText().toString());
        save(editor);

        waitFor(() -> row(main, "New year") != null);
        View row = row(main, "New year");
        // The home row splits the date into a two-digit day and a short month name, read here as
        // 05 and Jan.
        assertEquals("05 Jan", text(row, R.id.dayText) + " " + text(row, R.id.monthText));

        // Reopened, the picker starts on the entry's day, and a changed day is saved.
        Activity reopened = open(main, "New year");
        assertTrue(reopened.findViewById(R.id.dateView).isShown());
        reopened.findViewById(R.id.dateView).performClick();
        DatePickerDialog again = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker day = again.getDatePicker();
        // With the same zero-based month, 2025 0 5 is the saved 5 January.
        assertEquals("2025 0 5", day.getYear() + " " + day.getMonth() + " " + day.getDayOfMonth());
        again.updateDate(2025, 0, 6);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        save(reopened);
        // Changing to 6 January makes the row's day read 06, so the new date reached both the
        // stored entry and the list.
        waitFor(() -> text(row(main, "New year"), R.id.dayText).equals("06"));
    }

    @Test
    public void arrowsStepToThePreviousAndNextEntry() {
        MainActivity main = homeWith("First", "<p>one</p>");
        Activity second = create(main);
        type(second, "Second", "<p>two</p>");
        save(second);
        waitFor(() -> row(main, "Second") != null);
        Activity editor = open(main, "Second");

        // Waits until the previous button's tag is a Long other than 0 before tapping; a missing
        // or zero tag is not accepted as ready.
        waitFor(() -> editor.findViewById(R.id.previousButton).getTag() instanceof Long && (Long) editor.findViewById(R.id.previousButton).getTag() != 0L);
        editor.findViewById(R.id.previousButton).performClick();
        // The same editor instance loads the earlier entry, so no new started intent is read; the
        // title switching to First is the check.
        waitFor(() -> title(editor).equals("First"));
        // After stepping back, the next button needs its own nonzero Long tag before it can lead
        // back to Second.
        waitFor(() -> editor.findViewById(R.id.nextButton).getTag() instanceof Long && (Long) editor.findViewById(R.id.nextButton).getTag() != 0L);
        editor.findViewById(R.id.nextButton).performClick();
        waitFor(() -> title(editor).equals("Second"));
    }

    @Test
    public void shareSendsTheEntryAsText() {
        MainActivity main = homeWith("Morning walk", "<p>Sunny by the river</p>");
        Activity editor = open(main, "Morning walk");

        menu(editor, "Share");

        // Share goes through a chooser whose EXTRA_INTENT holds the ACTION_SEND. Its subject is
        // the title, and its text is the body without markup.
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Morning walk", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Sunny by the river", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteAsksFirstThenTheEntryLeavesTheHomeList() {
        MainActivity main = homeWith("Morning walk", "<p>Sunny</p>");
        Activity editor = open(main, "Morning walk");

        menu(editor, "Delete");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirmation uses a four-label dialog layout, so each label is read by its own id.
        assertEquals("Delete this diary entry?", text(dialog, R.id.fourLabelTitle));
        assertEquals("Are you sure you want to delete it?", text(dialog, R.id.optionTitle));
        assertEquals("Cancel", text(dialog, R.id.fourLabelNegative));
        assertEquals("Delete", text(dialog, R.id.fourLabelPositive));
        // Cancel closes the dialog and leaves the editor open.
        dialog.findViewById(R.id.fourLabelNegative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());

        menu(editor, "Delete");
        ShadowDialog.getLatestDialog().findViewById(R.id.fourLabelPositive).performClick();

        // Confirming finishes the editor at once, without idling. The row leaves the home list
        // only afterwards, so that part is polled.
        assertTrue(editor.isFinishing());
        waitFor(() -> row(main, "Morning walk") == null);
    }

    @Test
    public void lockedEntryLeavesTheHomeList() {
        LocksTest.enrolFinger();
        MainActivity main = homeWith("Secret", "<p>hidden</p>");
        Activity editor = open(main, "Secret");

        menu(editor, "Lock");
        // The user's finger on the sensor.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(() -> row(main, "Secret") == null);
        // Locking hides the entry from the home list but, unlike delete, leaves the editor open.
        assertFalse(editor.isFinishing());
    }
}
