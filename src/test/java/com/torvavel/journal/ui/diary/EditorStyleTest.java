/*
 * Robolectric tests of the editor's style bottom sheet: bold, text colour, font, size,
 * justification and bullets. Each test makes picks in the sheet, waits for the RichEditor's
 * getters to reflect them, then saves and reopens the entry to check the style came back. The
 * style sheet, font list and bullet list are fragments found by tag after idling the main looper.
 * Taps on RecyclerView rows wait until the row is bound. The font list's selection marks are read
 * from the adapter's model list, not from row views.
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
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.MainActivity;
import com.torvavel.journal.ui.models.FontListModel;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The editor's style tool reached from the home screen: font, colour, bold, size, justification, bullets. */
@RunWith(RobolectricTestRunner.class)
public class EditorStyleTest {

    /** The view of the sheet shown under this tag. */
    static View sheet(Activity editor, String tag) {
        // Idling first lets the transaction that adds the sheet commit. Before that, the tag
        // lookup would find nothing and requireView would fail.
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentActivity) editor).getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    static View styleTool(Activity editor) {
        // The settings button is the editor's entry point to the StyleBottomSheet.
        editor.findViewById(R.id.settingsButton).performClick();
        return sheet(editor, "StyleBottomSheet");
    }

    static void tap(View sheet, int id) {
        sheet.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapRow(View sheet, int listId, int position) {
        RecyclerView list = sheet.findViewById(listId);
        // Polls until the row at this adapter position is bound, then clicks it and runs the
        // posted work.
        waitFor(() -> list.getChildCount() > position);
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fontColourAndBoldComeBackOnReopening() {
        MainActivity main = home();
        Activity editor = create(main);
        RichEditor body = editor.findViewById(R.id.editor);
        View style = styleTool(editor);
        tap(style, R.id.boldCheckBox);
        // The sixth colour, #48bb78.
        tapRow(style, R.id.colorRecyclerView, 5);
        // The font button opens the FontPickerSheet on top of the style sheet, which stays open
        // for its own tick later.
        tap(style, R.id.fontButton);
        View fonts = sheet(editor, "FontPickerSheet");
        // Row 1 of the font list is expected to be Recoleta.
        tapRow(fonts, R.id.fontRecyclerView, 1);
        tap(fonts, R.id.imageViewSearchRight);
        // The style sheet's tick applies the picks. The getters are polled because they reflect
        // the page only after posted work.
        tap(style, R.id.tick_bottom_sheet);
        waitFor(() -> body.getStyles().contains("b") && "Recoleta".equals(body.getEditorFontFamily())
                && body.getTextColor() == Color.parseColor("#48bb78"));
        // Typing after styling keeps the bold markup, which the reopened editor must return
        // unchanged.
        type(editor, "Styled", "<p><b>Bright</b> day</p>");
        save(editor);
        waitFor(() -> row(main, "Styled") != null);

        Activity reopened = open(main, "Styled");
        RichEditor again = reopened.findViewById(R.id.editor);
        // Font family and colour must come from the saved entry, since this is a fresh editor
        // activity.
        waitFor(() -> "Recoleta".equals(again.getEditorFontFamily()) && again.getTextColor() == Color.parseColor("#48bb78"));
        assertEquals("<p><b>Bright</b> day</p>", again.getHtml());
        View reopenedStyle = styleTool(reopened);
        // The reopened style sheet labels its font button with the entry's font name.
        assertEquals("Recoleta", ((TextView) reopenedStyle.findViewById(R.id.fontButton)).getText().toString());
    }

    /** Opens the font list from the style tool. */
    static View fonts(Activity editor) {
        tap(styleTool(editor), R.id.fontButton);
        View fonts = sheet(editor, "FontPickerSheet");
        assertTrue(fonts.isShown());
        return fonts;
    }

    /**
     * Reads isSelected from the ListAdapter's current list at this position. The check therefore
     * does not depend on which rows are bound.
     */
    static boolean marked(View fonts, int position) {
        RecyclerView list = fonts.findViewById(R.id.fontRecyclerView);
        return ((FontListModel) ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList().get(position)).isSelected();
    }

    /** Taps the font at this row, then the ticks of the font list and of the style sheet. */
    static void pickFont(Activity editor, View fonts, int position) {
        tapRow(fonts, R.id.fontRecyclerView, position);
        tap(fonts, R.id.imageViewSearchRight);
        tap(sheet(editor, "StyleBottomSheet"), R.id.tick_bottom_sheet);
    }

    static Typeface titleFont(Activity editor) {
        return ((TextView) editor.findViewById(R.id.titleEdit)).getTypeface();
    }

    @Test
    public void twoEntriesKeepTheirFontsAndTheListMarksTheLastPicked() {
        MainActivity main = home();
        Activity first = create(main);
        // Later checks compare the title typeface by identity with these two instances. The
        // assertion guards against both fonts resolving to the same object.
        Typeface courgette = ResourcesCompat.getFont(first, R.font.courgette_regular);
        Typeface kalam = ResourcesCompat.getFont(first, R.font.kalam_regular);
        assertNotSame(courgette, kalam);
        // The sixth font, Courgette.
        pickFont(first, fonts(first), 5);
        waitFor(() -> titleFont(first) == courgette);
        type(first, "Curly", "<p>one</p>");
        save(first);
        waitFor(() -> row(main, "Curly") != null);

        Activity second = create(main);
        View fonts = fonts(second);
        // A fresh entry's font list marks the last font picked, position 5, and not the first row.
        waitFor(() -> marked(fonts, 5) && !marked(fonts, 0));
        // The eighth font, Kalam.
        pickFont(second, fonts, 7);
        waitFor(() -> titleFont(second) == kalam);
        type(second, "Slanted", "<p>two</p>");
        save(second);
        waitFor(() -> row(main, "Slanted") != null);

        // Reopened, the first entry has its own font, and the list marks the last one picked.
        Activity curly = open(main, "Curly");
        // The first entry keeps Courgette on both its title and its body font family, even after
        // Kalam was picked for another entry.
        waitFor(() -> titleFont(curly) == courgette && "Courgette".equals(((RichEditor) curly.findViewById(R.id.editor)).getEditorFontFamily()));
        View reopenedFonts = fonts(curly);
        // The list's mark follows the last pick overall, position 7, rather than the reopened
        // entry's own font.
        waitFor(() -> marked(reopenedFonts, 7) && !marked(reopenedFonts, 5));
    }

    @Test
    public void sizeAndJustificationComeBackOnReopening() {
        MainActivity main = home();
        Activity editor = create(main);
        RichEditor body = editor.findViewById(R.id.editor);
        View style = styleTool(editor);
        // The size 7 button sets RichEditor font size 7, and justify shows up as the alignment
        // "Full".
        tap(style, R.id.text_size_7);
        tap(style, R.id.align_justify);
        waitFor(() -> body.getFontSize() == 7 && body.getAlignment().equals("Full"));
        type(editor, "Wide", "<p>Long lines</p>");
        save(editor);
        waitFor(() -> row(main, "Wide") != null);

        Activity reopened = open(main, "Wide");
        RichEditor again = reopened.findViewById(R.id.editor);
        waitFor(() -> again.getFontSize() == 7 && again.getAlignment().equals("Full"));
        // The sheet opens on the entry's size.
        assertTrue(((CompoundButton) styleTool(reopened).findViewById(R.id.text_size_7)).isChecked());
    }

    @Test
    public void pickedBulletStartsThatListInTheBody() {
        Activity editor = create(home());
        RichEditor body = editor.findViewById(R.id.editor);
        View style = styleTool(editor);
        tap(style, R.id.bulletButton);
        // The fifth bullet, star_bullet.
        tapRow(sheet(editor, "BulletPickerSheet"), R.id.bulletRecyclerView, 4);

        // The chosen bullet starts a ul whose class is the bullet's name.
        waitFor(() -> body.getHtml().contains("<ul class=\"star_bullet\""));
    }
}
