/*
 * Shows one tab of theme choices in a RecyclerView and gets Hilt dependency injection through a
 * wrapped context and a lazily built component manager. Three insertion-ordered maps link style
 * resources to theme names. The three item builders turn a map into ThemeBgModel lists in that
 * order and mark one position when the requested type matches. TabSelectedContinuation uses these
 * maps and builders to show a selection. refreshOtherTabs resets the sibling tabs under a
 * ThemePreviewFragment to unmarked lists. The adapter is created once, at the first attach, and is
 * read through getChangeThemeAdapter.
 */
package app.theme;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.RecyclerFrameBinding;
import app.journal.support.CommonUtilsKt;
import app.journal.tasks.GalleryState;
import common.CoroutineUtils;
import app.theme2.AppComponentImpl;
import app.theme2.UiCallback;
import app.ui.adapters.BackgroundAdapter;
import app.util.Helpers;
import app.work.ContextUtils;
import com.torvavel.journal.R;
import com.torvavel.journal.ui.models.ThemeBgModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class ThemeTabFragment extends GalleryState<RecyclerFrameBinding> implements View.OnClickListener, GeneratedComponentManager<Object> {
    public FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public BackgroundAdapter changeThemeAdapter;

    /**
     * Throws if called before onAttach has created the adapter, for example from code that runs
     * before the fragment is attached.
     */
    public BackgroundAdapter getChangeThemeAdapter() {
        BackgroundAdapter adapter = this.changeThemeAdapter;
        if (adapter == null) {
            Helpers.throwUninitializedProperty("changeThemeAdapter");
            throw null;
        }
        return adapter;
    }

    public static final int ZERO_INDEX = 0;

    /**
     * Key order sets item positions: "default" is position 0 and "theme1e" is position 5.
     */
    public final Map theme1Map = MapsKt.mapOf(new Pair[]{new Pair(R.style.theme_color_default, "default"),
            new Pair(R.style.theme_color_1a, "theme1a"), new Pair(R.style.theme_color_1b, "theme1b"),
            new Pair(R.style.theme_color_1c, "theme1c"), new Pair(R.style.theme_color_1d, "theme1d"),
            new Pair(R.style.theme_color_1e, "theme1e")});
    public final Map theme2Map = MapsKt.mapOf(new Pair[]{new Pair(R.style.theme_color_2a, "theme2a"),
            new Pair(R.style.theme_color_2b, "theme2b"), new Pair(R.style.theme_color_2c, "theme2c"),
            new Pair(R.style.theme_color_2d, "theme2d"), new Pair(R.style.theme_color_2e, "theme2e"),
            new Pair(R.style.theme_color_2f, "theme2f")});
    /**
     * Four day styles come first (positions 0 to 3), then their night variants (positions 4 to 7).
     */
    public final Map theme3Map = MapsKt.mapOf(new Pair[]{new Pair(R.style.theme_color_3a, "theme3a"),
            new Pair(R.style.theme_color_3b, "theme3b"), new Pair(R.style.theme_color_3c, "theme3c"),
            new Pair(R.style.theme_color_3d, "theme3d"), new Pair(R.style.theme_color_3a_night, "theme3adark"),
            new Pair(R.style.theme_color_3b_night, "theme3bdark"), new Pair(R.style.theme_color_3c_night, "theme3cdark"),
            new Pair(R.style.theme_color_3d_night, "theme3ddark")});

    public ThemeTabFragment() {
        super(ThemeViewPagerBindingFactory.INSTANCE);
    }

    @Override
    public void onAttach(Context context) {
        // In androidx, super.onAttach(context) also calls onAttach(Activity) when an activity
        // hosts the fragment. The injected flag keeps the adapter from being created twice.
        super.onAttach(context);
        injectContextWrapper();

        if (!injected) {
            injected = true;
            ((AppComponentImpl) (ThemeComponent) generatedComponent()).getClass();
            changeThemeAdapter = new BackgroundAdapter(2);
        }
    }

    @Override
    public void setupClickListeners() {
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking on a volatile field builds at most one FragmentComponentManager
        // even under concurrent calls.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onViewBindingReady(RecyclerFrameBinding binding) {
        CommonUtilsKt.runIfAttached(this, new UiCallback(this, 24));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the Hilt-wrapped context instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and none was ever wrapped. Otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes when nothing is wrapped yet or the wrapper belongs to this same activity.
        // Re-attaching to another activity fails the check.
        boolean sameContext = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Helpers.checkState(
                sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        injectContextWrapper();

        if (!this.injected) {
            this.injected = true;
            ((AppComponentImpl) (ThemeComponent) this.generatedComponent()).getClass();
            this.changeThemeAdapter = new BackgroundAdapter(2);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectContextWrapper() {
        if (this.contextWrapper == null) {
            // Created only once. Later attaches reuse the wrapper, so its base context stays the
            // first one seen.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the base context is already Hilt-wrapped. getContext uses this flag
            // when the base context is null.
            this.contextInjected = ContextUtils.isHiltWrapped(super.getContext());
        }
    }

    public final void refreshOtherTabs(int selectedTabIndex) {
        if(getParentFragment() != null && getParentFragment() instanceof ThemePreviewFragment) {
            ThemePreviewFragment themePreviewFragment = (ThemePreviewFragment) getParentFragment();
            // Acts only when the parent has exactly 3 child fragments, and assumes list index
            // equals tab index. For example, with selectedTabIndex 1, tabs 0 and 2 are rebuilt.
            if (themePreviewFragment != null && themePreviewFragment.getChildFragmentManager().getFragments().size() == 3) {
                for (int tabIndex = 0; tabIndex < 3; tabIndex++) {
                    if (selectedTabIndex != tabIndex) {
                        Fragment fragment = themePreviewFragment.getChildFragmentManager().getFragments().get(tabIndex);
                        if (fragment instanceof ThemeTabFragment) {
                            ThemeTabFragment currentTabFragment = (ThemeTabFragment) fragment;
                            if (tabIndex != 0) {
                                if (tabIndex != 1) {
                                    if (tabIndex == 2) {
                                        // Type 0 never matches a builder's type, so the rebuilt
                                        // lists show no selection.
                                        currentTabFragment.getChangeThemeAdapter().submitList(currentTabFragment.getTheme2Items(0, 0));
                                    }
                                } else {
                                    currentTabFragment.getChangeThemeAdapter().submitList(currentTabFragment.getDarkThemeItems(0, 0));
                                }
                            } else {
                                currentTabFragment.getChangeThemeAdapter().submitList(currentTabFragment.getTheme1Items(0, 0));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks at most one item: the one whose map position equals selectedItem, and only when
     * selectedType is 3. For example, (4, 3) marks "theme3adark". Both (-1, 3) and (0, 0) mark
     * none.
     */
    public final ArrayList getDarkThemeItems(int selectedItem, int selectedType) {
        ArrayList items = new ArrayList();
        Set entries = this.theme3Map.entrySet();
        Iterator iterator = entries.iterator();

        int position;
        Entry entry;
        for (position = 0;
             iterator.hasNext();
             position = position + 1
        ) {
            entry = (Entry) iterator.next();
            int styleRes = (Integer) entry.getKey();
            String themeName = (String) entry.getValue();
            boolean selected;

            if (position == selectedItem && selectedType == 3) {
                selected = true;
            } else {
                selected = false;
            }

            items.add(new ThemeBgModel(position, "", 0, selected, 3, styleRes, themeName));
        }

        return items;
    }

    /**
     * Same rule as the dark builder, with type 2. For example, (1, 2) marks "theme2b".
     */
    public final ArrayList getTheme2Items(int selectedItem, int selectedType) {
        ArrayList items = new ArrayList();
        Set entries = this.theme2Map.entrySet();
        Iterator iterator = entries.iterator();


        for (int position = 0;
             iterator.hasNext();
             position = position + 1
        ) {
            Entry entry = (Entry) iterator.next();
            int styleRes = (Integer) entry.getKey();
            String themeName = (String) entry.getValue();
            boolean selected;
            if (position == selectedItem && selectedType == 2) {
                selected = true;
            } else {
                selected = false;
            }

            items.add(new ThemeBgModel(position, "", 0, selected, 2, styleRes, themeName));
        }

        return items;
    }

    /**
     * Same rule with type 1. For example, (0, 1) marks "default".
     */
    public final ArrayList getTheme1Items(int selectedItem, int selectedType) {
        ArrayList items = new ArrayList();
        Set entries = this.theme1Map.entrySet();
        Iterator iterator = entries.iterator();


        for (int position = 0;
             iterator.hasNext();
             ++position
        ) {
            Entry entry = (Entry) iterator.next();
            int styleRes = (Integer) entry.getKey();
            String themeName = (String) entry.getValue();
            boolean selected;
            if (position == selectedItem && selectedType == 1) {
                selected = true;
            } else {
                selected = false;
            }

            items.add(new ThemeBgModel(position, "", 0, selected, 1, styleRes, themeName));
        }

        return items;
    }

}
