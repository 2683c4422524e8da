/*
 * Robolectric tests of the editor's mood popup, run from the home screen through a new entry.
 * Picking the first mood sets the editor's mood icon, the saved row's mood image and the reopened
 * editor's icon. Picking an emoji from the bottom sheet appends it to the body HTML. A pack chosen
 * on the More packs screen changes which drawable that same first mood resolves to. The helpers
 * open the popup from the mood icon, tap list rows after forcing a layout, and compare drawables
 * by the resource id they were created from. After each tap the main looper is idled so posted
 * work runs before the assertions.
 */
package com.torvavel.journal.ui.diary;

import static com.torvavel.journal.ui.diary.DiaryEditorTest.create;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.home;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.open;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.row;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.save;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.type;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.ReminderSettingsFragment;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.MainActivity;

import java.time.Duration;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The editor's mood tool: the entry's mood from the chosen pack, emojis into the body. */
@RunWith(RobolectricTestRunner.class)
public class EditorMoodTest {

    /**
     * Clicks the mood icon and returns the content of the latest popup window recorded on the
     * application shadow. It asserts the popup is showing, so a stale popup from an earlier call
     * is not used without notice.
     */
    static View moodPopup(Activity editor) {
        editor.findViewById(R.id.moodIcon).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** Taps the item at position once the list shows it. */
    static void tap(RecyclerView list, int position) {
        // The list is measured and laid out inside a 2000x2000 box on each poll so the adapter
        // binds rows. The wait ends once more than position children exist; for example, position
        // 0 needs at least one bound row.
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 2000, 2000);
            return list.getChildCount() > position;
        });
        // After a layout from the top with no scrolling, child i is adapter position i.
        list.getChildAt(position).performClick();
        // Runs the click's posted work, such as dismissing the popup or updating the icon, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tests compare against R.drawable ids this way rather than against drawable instances.
     */
    static int drawn(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pickedMoodAndEmojiAreSavedWithTheEntry() {
        MainActivity main = home();
        Activity editor = create(main);
        type(editor, "Picnic", "<p>Lunch outside</p>");

        // Under the default pack, row 0 is expected to be p1_happy, and the pick closes the popup.
        tap(moodPopup(editor).findViewById(R.id.moodList), 0);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(R.drawable.p1_happy, drawn(editor.findViewById(R.id.moodIcon)));

        moodPopup(editor).findViewById(R.id.moodEmoji).performClick();
        FragmentActivity host = (FragmentActivity) editor;
        // The sheet and its pages are added by fragment transactions, so both are polled before
        // use.
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("EmojiBottomSheetFragment") != null);
        DialogFragment sheet = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("EmojiBottomSheetFragment");
        waitFor(() -> !sheet.getChildFragmentManager().getFragments().isEmpty());
        // The sheet's first child fragment is the first emoji page, and its first item is expected
        // to append 😀.
        Fragment page = sheet.getChildFragmentManager().getFragments().get(0);
        tap(page.requireView().findViewById(R.id.recyclerView), 0);
        waitFor(() -> ((RichEditor) editor.findViewById(R.id.editor)).getHtml().contains("😀"));
        // The Done button is found through the sheet's dialog, and the sheet must be removed once
        // it is tapped.
        sheet.getDialog().findViewById(R.id.emoji_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
        save(editor);

        waitFor(() -> row(main, "Picnic") != null);
        ImageView rowMood = row(main, "Picnic").findViewById(R.id.moodImage);
        assertTrue(rowMood.isShown());
        assertEquals(R.drawable.p1_happy, drawn(rowMood));
        Activity reopened = open(main, "Picnic");
        assertEquals(R.drawable.p1_happy, drawn(reopened.findViewById(R.id.moodIcon)));
        // The emoji lands after the closing paragraph tag, not inside it.
        assertEquals("<p>Lunch outside</p>😀", ((RichEditor) reopened.findViewById(R.id.editor)).getHtml());
    }

    @Test
    public void packChosenFromMorePacksGivesTheEntrysMood() {
        MainActivity main = home();
        Activity editor = create(main);
        type(editor, "Rainy day", "<p>Indoors</p>");
        // More packs drops taps within a second of the last one (the test clock starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        moodPopup(editor).findViewById(R.id.morePack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pack screen is a fragment under the tag "morePack". Its row 1 is the second pack,
        // whose selected id is expected to become 2.
        Fragment packs = ((FragmentActivity) editor).getSupportFragmentManager().findFragmentByTag("morePack");
        tap(packs.requireView().findViewById(R.id.recyclerView), 1);
        // The selected id is polled because the tap's selection is applied by posted work.
        waitFor(() -> ((ReminderSettingsFragment) packs).getSelectedId() == 2);
        packs.requireView().findViewById(R.id.back_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(packs.isAdded());

        // The same first mood now resolves to the second pack's drawable.
        tap(moodPopup(editor).findViewById(R.id.moodList), 0);
        assertEquals(R.drawable.p2_happy, drawn(editor.findViewById(R.id.moodIcon)));
        save(editor);

        waitFor(() -> row(main, "Rainy day") != null);
        assertEquals(R.drawable.p2_happy, drawn(row(main, "Rainy day").findViewById(R.id.moodImage)));
    }
}
