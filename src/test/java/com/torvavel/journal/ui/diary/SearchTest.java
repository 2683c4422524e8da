/*
 * Exercises the diary search screen under Robolectric over three seeded entries. search seeds them
 * through CalendarTest, opens home, taps the toolbar button that starts DiarySearchActivity, and
 * builds that activity from the captured intent. It then waits until the adapter holds all three
 * entries. find types a query and advances the looper 300 ms so posted filtering runs, and results
 * reads the titles of the shown rows. The tests check that a word in one entry finds and opens it,
 * that a word found only in markup lists nothing, and that results survive pause and resume.
 */
package com.torvavel.journal.ui.diary;

import static com.torvavel.journal.ui.diary.DiaryEditorTest.editor;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.home;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.text;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.title;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.MainActivity;
import com.torvavel.journal.ui.home.DiarySearchActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import android.os.SystemClock;
import app.journal.support.CommonUtilsKt;
import org.junit.Before;
import android.Manifest;
import org.robolectric.RuntimeEnvironment;

/** The search screen reached from the home toolbar, over the three entries of CalendarTest. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void noTapYet() {
        // Each test is a new app process, so no toolbar tap is within the debounce window yet.
        CommonUtilsKt.setLastClickTime(SystemClock.elapsedRealtime() - CommonUtilsKt.DEBOUNCE_MS);
        // Notifications are allowed, so home asks for nothing before the search opens an entry.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Returns the controller rather than the activity so a test can pause and resume the screen.
     */
    static ActivityController<DiarySearchActivity> search() {
        CalendarTest.threeEntriesOnTwoDays();
        MainActivity main = home();
        main.findViewById(R.id.rateUsButton).performClick();
        // The tap on rateUsButton records the intent home fired; building from it with setup runs
        // create, start and resume on DiarySearchActivity.
        ActivityController<DiarySearchActivity> search = Robolectric.buildActivity(DiarySearchActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // The entries are there before the user types.
        waitFor(() -> search.get().getDiaryAdapter().items.size() == 3);
        return search;
    }

    /**
     * Setting the text triggers the search input's change handling. Advancing 300 ms of looper
     * time then runs work that was posted or delayed within that span.
     */
    static void find(Activity search, String words) {
        ((EditText) search.findViewById(R.id.et_search)).setText(words);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The titles of the result rows, none while the results are hidden. */
    static List<String> results(Activity search) {
        RecyclerView list = search.findViewById(R.id.search_recycler);
        // Idles first so the latest adapter update is laid out before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        // The isShown test sits in the loop condition, so a hidden list yields no titles at all.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.titleText));
        }
        return titles;
    }

    @Test
    public void wordOfOneEntryListsOnlyItAndOpensIt() {
        DiarySearchActivity search = search().get();

        find(search, "River");
        waitFor(() -> results(search).equals(List.of("Morning walk")));

        ((RecyclerView) search.findViewById(R.id.search_recycler)).getChildAt(0).findViewById(R.id.contentCard).performClick();
        // Tapping the only result's card starts the editor, which must then show the matched
        // entry's title.
        Activity editor = editor(search, shadowOf(search).getNextStartedActivity());
        waitFor(() -> title(editor).equals("Morning walk"));
    }

    @Test
    public void wordOnlyInAnEntrysMarkupShowsNoResults() {
        DiarySearchActivity search = search().get();
        find(search, "umbrella");
        // A word that does match comes first, so the later empty result cannot come from a list
        // that never filled.
        waitFor(() -> results(search).equals(List.of("Rainy day")));

        find(search, "font");
        waitFor(() -> results(search).isEmpty());
        // With no matches the results area stays shown rather than hidden.
        assertTrue(search.findViewById(R.id.search_results).isShown());
    }

    @Test
    public void resultsStayWhenTheScreenComesBack() {
        ActivityController<DiarySearchActivity> controller = search();
        DiarySearchActivity search = controller.get();
        find(search, "apples");
        waitFor(() -> results(search).equals(List.of("Market")));

        // After pause and resume, ten 100 ms steps give any reload a second of looper time, and
        // then the same single result must still be there.
        controller.pause().resume();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(List.of("Market"), results(search));
    }
}
