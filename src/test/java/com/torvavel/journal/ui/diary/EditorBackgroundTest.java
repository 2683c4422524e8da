/*
 * Checks the editor's background sheet under Robolectric, driving the editor through
 * DiaryEditorTest's helpers. backgrounds opens the sheet and finds it as a child fragment of the
 * writer fragment. item waits for a row of one tab page to be bound, and behind reads which
 * drawable resource the content view was given. Free templates apply at once and are saved with
 * the entry. Premium ones go through an unlock dialog, whose reward path applies the background to
 * that one entry while new entries still show it as premium.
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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.diary.background.BackgroundBottomSheet;
import app.diary.style.UnlockBackgroundDialog;
import app.ui.colors.UnlockBottomSheet;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.MainActivity;
import com.torvavel.journal.ui.subscription.SubscriptionScreen2Activity;

import jp.wasabeef.richeditor.RichEditor;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The editor's background tool, reached from the home screen: free and premium backgrounds. */
@RunWith(RobolectricTestRunner.class)
public class EditorBackgroundTest {

    /**
     * Opens the sheet from backgroundButton and looks it up under the tag bg among the children of
     * the fragment at R.id.content. The result is null if it was not added.
     */
    static BackgroundBottomSheet backgrounds(Activity editor) {
        editor.findViewById(R.id.backgroundButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment writer = ((FragmentActivity) editor).getSupportFragmentManager().findFragmentById(R.id.content);
        return (BackgroundBottomSheet) writer.getChildFragmentManager().findFragmentByTag("bg");
    }

    /** The row at position in a tab of the sheet (0 templates, 1 colours, 2 gradients), once shown. */
    static View item(BackgroundBottomSheet sheet, int tab, int position) {
        // A one-element array lets the lambda store the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment page : sheet.getChildFragmentManager().getFragments()) {
                // Pages are told apart by their position argument. The matching page's list is
                // scrolled on every poll until the row at position has a view holder.
                if (page.requireArguments().getInt("position") == tab && page.getView() != null) {
                    list[0] = page.getView().findViewById(R.id.recyclerView);
                    list[0].scrollToPosition(position);
                }
            }
            return list[0] != null && list[0].findViewHolderForAdapterPosition(position) != null;
        });
        // Returns the bound row's view, which the wait above guarantees exists.
        return list[0].findViewHolderForAdapterPosition(position).itemView;
    }

    /** The drawable resource drawn behind the editor. */
    static int behind(Activity editor) {
        // Reads the resource id that the content background was created from, so tests can compare
        // it with R.drawable ids.
        return shadowOf(editor.findViewById(R.id.content).getBackground()).getCreatedFromResId();
    }

    @Test
    public void freeBackgroundIsDrawnSavedAndBackOnReopening() {
        MainActivity main = home();
        Activity editor = create(main);
        type(editor, "Beach", "<p>Waves</p>");

        // The first template after "no background": bg_1, free.
        View template = item(backgrounds(editor), 0, 1);
        // A GONE premium badge marks a free template.
        assertEquals(View.GONE, template.findViewById(R.id.ivPremium).getVisibility());
        template.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The template is drawn at once, before saving.
        assertEquals(R.drawable.bg_1, behind(editor));
        save(editor);

        waitFor(() -> row(main, "Beach") != null);
        // Reopening reads the background back from the stored entry.
        assertEquals(R.drawable.bg_1, behind(open(main, "Beach")));
    }

    @Test
    public void textOnAPaleBackgroundIsDark() {
        Activity editor = create(home());
        RichEditor body = editor.findViewById(R.id.editor);
        // bg_1, a pale pink template.
        item(backgrounds(editor), 0, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.bg_1, behind(editor));
        // The editor's font colour is polled until it is black.
        waitFor(() -> body.getEditorFontColor() == Color.BLACK);
    }

    @Test
    public void premiumBackgroundIsRefusedThroughTheUnlockDialog() {
        MainActivity main = home();
        Activity editor = create(main);
        BackgroundBottomSheet sheet = backgrounds(editor);

        // bg_9 is premium in the remote config defaults.
        View template = item(sheet, 0, 9);
        // A shown badge marks a premium template. Tapping it opens the unlock dialog instead of
        // drawing the background.
        assertEquals(View.VISIBLE, template.findViewById(R.id.ivPremium).getVisibility());
        template.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is a child of the sheet's first page fragment, the templates tab, under the
        // tag unlock_background.
        Fragment templates = sheet.getChildFragmentManager().getFragments().get(0);
        UnlockBackgroundDialog unlock = (UnlockBackgroundDialog) templates.getChildFragmentManager().findFragmentByTag("unlock_background");
        assertNotNull(unlock);

        // The dialog's buttons drop taps within half a second of the last one (the clock starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        unlock.requireView().findViewById(R.id.cl_claim_reward).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No ad loads, so claiming the reward shows reward_ad_failed, hides the progress bar and
        // leaves the background unchanged.
        assertEquals(editor.getString(R.string.reward_ad_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, unlock.requireView().findViewById(R.id.load_ad_progress_bar).getVisibility());
        assertNotEquals(R.drawable.bg_9, behind(editor));

        // The clock moves a second again so the Go premium tap is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        unlock.requireView().findViewById(R.id.cl_go_premium).performClick();
        Intent premium = shadowOf(editor).getNextStartedActivity();
        // Go premium starts SubscriptionScreen2Activity and still draws nothing new behind the
        // editor.
        assertEquals(SubscriptionScreen2Activity.class.getName(), premium.getComponent().getClassName());
        assertNotEquals(R.drawable.bg_9, behind(editor));

        // The premium screen's bottom row opens the no-internet sheet, whose OK closes it.
        FragmentActivity screen = Robolectric.buildActivity(SubscriptionScreen2Activity.class, premium).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // flowBottom opens an UnlockBottomSheet, read as the screen's first fragment.
        screen.findViewById(R.id.flowBottom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UnlockBottomSheet noInternet = (UnlockBottomSheet) screen.getSupportFragmentManager().getFragments().get(0);
        noInternet.requireView().findViewById(R.id.tvOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK removes the sheet from its fragment manager.
        assertFalse(noInternet.isAdded());
    }

    @Test
    public void unlockedPremiumBackgroundIsKeptForItsEntryOnly() {
        MainActivity main = home();
        Activity editor = create(main);
        type(editor, "Rewarded", "<p>Watched the ad</p>");
        BackgroundBottomSheet sheet = backgrounds(editor);
        item(sheet, 0, 9).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment templates = sheet.getChildFragmentManager().getFragments().get(0);
        UnlockBackgroundDialog unlock = (UnlockBackgroundDialog) templates.getChildFragmentManager().findFragmentByTag("unlock_background");
        // An ad watched to its end (none loads here): its close hands the dialog's reward on.
        unlock.onRewardEarned.invoke();
        // bg_9 is applied after the reward, so this waits for it.
        waitFor(() -> behind(editor) == R.drawable.bg_9);
        save(editor);
        waitFor(() -> row(main, "Rewarded") != null);

        Activity reopened = open(main, "Rewarded");
        assertEquals(R.drawable.bg_9, behind(reopened));
        // The reopened entry shows bg_9 without its premium badge, while a new entry's sheet still
        // marks bg_9 premium: the unlock is tied to the one entry.
        assertEquals(View.GONE, item(backgrounds(reopened), 0, 9).findViewById(R.id.ivPremium).getVisibility());
        assertEquals(View.VISIBLE, item(backgrounds(create(main)), 0, 9).findViewById(R.id.ivPremium).getVisibility());
    }
}
