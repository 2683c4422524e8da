/*
 * Runs as the body of a Kotlin coroutine after a theme tab is picked, and rebuilds that tab's list
 * in the given ThemeTabFragment. For a matching tab title it finds the position of selectedTheme
 * in the tab's style-to-name map, then submits a list from the fragment's builder with that
 * position marked and scrolls the RecyclerView to it. Otherwise it submits the tab's list with the
 * first item marked or with no item marked. The coroutine machinery uses create to copy the
 * captured values onto a new continuation, and invokeSuspend does all the work without ever
 * suspending.
 */
package app.theme;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerFrameBinding;
import common.CoroutineUtils;
import app.util.Helpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Map;

/**
 * Acts as a two-argument suspend function: invoke(scope, continuation) builds a fresh instance and
 * runs it.
 */
public final class TabSelectedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Name of the theme to find among the map values; compared by equality, so an unknown name
     * finds no match.
     */
    public final String selectedTheme;
    public final ThemeTabFragment themeFragment;
    public final String tabTitle;
    /**
     * Tab position that selects which map and item builder are used: 0, 1 or 2. Other values leave
     * the list unchanged.
     */
    public final int tabIndex;

    public TabSelectedContinuation(final int tabIndex, String tabTitle, ThemeTabFragment themeFragment, String selectedTheme, Continuation completion) {
        // Arity 2 matches the Function2 shape that invoke implements.
        super(2, completion);
        this.tabIndex = tabIndex;
        this.tabTitle = tabTitle;
        this.themeFragment = themeFragment;
        this.selectedTheme = selectedTheme;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TabSelectedContinuation(this.tabIndex, this.tabTitle, this.themeFragment, this.selectedTheme, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((TabSelectedContinuation) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before any UI work so that a failed resumption result is handled first.
        CoroutineUtils.throwOnFailure(result);

        int position = this.tabIndex;
        String tabTitle = this.tabTitle;
        String message = "onTabSelected: " + position + " -- " + tabTitle;

        // Tab 0 with title "1" marks the item for selectedTheme. Title "yes" marks position 0. Any
        // other title submits a list with no mark, because type 0 never matches the builder's type
        // 1.
        if (tabIndex == 0) {

            if (Helpers.areEqual(tabTitle, "1")) {

                // -1 means "not found". It marks no item and skips the scroll below.
                int selectedIndex = -1;
                int counter = 0;

                Map theme1Map = themeFragment.theme1Map;
                // mapOf keeps insertion order, so counter matches the builder's positions. For
                // example, "theme1c" stops at counter 3 (default=0, theme1a=1, theme1b=2).
                for (Object entryObj : theme1Map.entrySet()) {

                    // Catches the counter after it wraps past Integer.MAX_VALUE into negative
                    // values.
                    if (counter < 0) {
                        CoroutineUtils.throwIndexOverflow();
                    }

                    Map.Entry entry = (Map.Entry) entryObj;

                    if (Helpers.areEqual(entry.getValue(), selectedTheme)) {
                        selectedIndex = counter;
                        break;
                    }

                    counter++;
                }

                themeFragment.getChangeThemeAdapter().submitList(
                        themeFragment.getTheme1Items(selectedIndex, 1)
                );

                RecyclerFrameBinding binding = themeFragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    // Scrolls only when a match was found and the view exists, so the list is
                    // never asked to scroll to -1.
                    if (recyclerView != null && selectedIndex >= 0) {
                        recyclerView.smoothScrollToPosition(selectedIndex);
                    }
                }

            } else if (Helpers.areEqual(tabTitle, "yes")) {

                // Passes type 1 with index 0, so the first entry ("default") is shown as selected.
                themeFragment.getChangeThemeAdapter().submitList(
                        themeFragment.getTheme1Items(0, 1)
                );

            } else {

                themeFragment.getChangeThemeAdapter().submitList(
                        themeFragment.getTheme1Items(0, 0)
                );
            }

        } else if (position == 1) {

            // Tab 1 uses theme3Map and getDarkThemeItems with type 3. Only the title "3" looks for
            // selectedTheme.
            if (Helpers.areEqual(tabTitle, "3")) {

                int selectedIndex = -1;
                int counter = 0;

                Map theme3Map = themeFragment.theme3Map;
                for (Object entryObj : theme3Map.entrySet()) {

                    if (counter < 0) {
                        CoroutineUtils.throwIndexOverflow();
                    }

                    Map.Entry entry = (Map.Entry) entryObj;

                    if (Helpers.areEqual(entry.getValue(), selectedTheme)) {
                        selectedIndex = counter;
                        break;
                    }

                    counter++;
                }

                themeFragment.getChangeThemeAdapter().submitList(
                        themeFragment.getDarkThemeItems(selectedIndex, 3)
                );

                RecyclerFrameBinding binding = themeFragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null && selectedIndex >= 0) {
                        recyclerView.smoothScrollToPosition(selectedIndex);
                    }
                }

            } else {

                themeFragment.getChangeThemeAdapter().submitList(
                        themeFragment.getDarkThemeItems(0, 0)
                );
            }

        } else if (position == 2) {

            // Tab 2 uses theme2Map and getTheme2Items with type 2. Only the title "2" looks for
            // selectedTheme.
            if (Helpers.areEqual(tabTitle, "2")) {

                int selectedIndex = -1;
                int counter = 0;

                Map theme2Map = themeFragment.theme2Map;
                for (Object entryObj : theme2Map.entrySet()) {

                    if (counter < 0) {
                        CoroutineUtils.throwIndexOverflow();
                    }

                    Map.Entry entry = (Map.Entry) entryObj;

                    if (Helpers.areEqual(entry.getValue(), selectedTheme)) {
                        selectedIndex = counter;
                        break;
                    }

                    counter++;
                }

                themeFragment.getChangeThemeAdapter().submitList(
                        themeFragment.getTheme2Items(selectedIndex, 2)
                );

                RecyclerFrameBinding binding = themeFragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null && selectedIndex >= 0) {
                        recyclerView.smoothScrollToPosition(selectedIndex);
                    }
                }

            } else {

                themeFragment.getChangeThemeAdapter().submitList(
                        themeFragment.getTheme2Items(0, 0)
                );
            }
        }

        // Returns Unit rather than COROUTINE_SUSPENDED, so the coroutine completes in one step.
        return Unit.INSTANCE;
    }
}
