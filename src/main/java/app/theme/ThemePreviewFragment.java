/*
 * Shows a preview of a color theme and lets the user confirm or leave. applyTheme builds an
 * Android theme from a theme name and repaints the preview views, title, buttons and tab colors
 * from that theme's attributes. It then records the name and type in selectedTheme and themeIndex.
 * onResume repaints from those two fields. The click on the view with id addNew compares the
 * stored color-theme preference with selectedTheme. If they match, or no theme was chosen, it only
 * pops the back stack. Otherwise it saves both preferences, bumps a counter and starts
 * MainActivity.
 */
package app.theme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.calendar.HiltFragment;
import app.databinding.FragmentThemeBinding;
import app.databinding.TabHostBinding;
import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;
import state.AppLaunchState;
import text.StringUtils;
import app.theme2.UiCallback;
import app.util.Helpers;
import app.work.ContextUtils;
import com.torvavel.journal.R;
import com.torvavel.journal.core.helper.Config;
import com.torvavel.journal.ui.MainActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Its binding may be null when the view is absent, so every view access below is null-checked and
 * skipped when missing.
 */
public final class ThemePreviewFragment extends HiltFragment<FragmentThemeBinding> implements View.OnClickListener {
    public static final int ZERO_INDEX = 0;
    /**
     * An empty string means no theme has been previewed yet. onResume and the confirm click both
     * test for it.
     */
    public String selectedTheme = "";
    /**
     * Holds the decimal form of the last themeType passed to applyTheme, so it is always set
     * together with selectedTheme.
     */
    public String themeIndex = "";

    public ThemePreviewFragment() {
        super(ThemeBindingFactory.INSTANCE, 5);
    }

    @Override
    public void onViewBindingReady(FragmentThemeBinding themeBinding) {
        // Setup is passed to CommonUtilsKt.runIfAttached with a UiCallback that wraps this
        // fragment.
        CommonUtilsKt.runIfAttached(this, new UiCallback(this, 23));
    }

    @Override
    public void setupClickListeners() {
        // Both the confirm button and the back button route their clicks to onClick in this class.
        FragmentThemeBinding fragmentThemeBinding = binding;
        if (fragmentThemeBinding != null) {
            View confirmButton = fragmentThemeBinding.confirmButton;
            if (confirmButton != null) {
                confirmButton.setOnClickListener(this);
            }
        }

        FragmentThemeBinding fragmentThemeBinding2 = binding;
        if (fragmentThemeBinding2 != null) {
            View backButton = fragmentThemeBinding2.backButton;
            if (backButton != null) {
                backButton.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Logs the back press before popping the back stack, while the activity is still
            // reachable.
            case R.id.backButton:
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Helpers.logEvent(activity, "hd_theme_back_press_clicked", null, 0L, 6);
                }

                FragmentActivity activity2 = getActivity();
                if (activity2 != null) {
                    FragmentManager fragmentManager = activity2.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                }
                break;

            case R.id.addNew:
                // Reads the theme currently saved under color_theme_key, so confirming the theme
                // already in use changes nothing.
                String pref = ContextUtils.getPref(
                        R.string.color_theme_key,
                        requireContext()
                );

                // Confirming with no change, or before any preview, just closes the screen. No
                // preferences are written.
                if (Helpers.areEqual(pref, selectedTheme) || Helpers.areEqual(selectedTheme, "")) {
                    FragmentActivity activity3 = getActivity();
                    if (activity3 != null) {
                        FragmentManager fragmentManager = activity3.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.popBackStack();
                        }
                    }
                } else {
                    // The theme name and its tab type are saved as a pair. pref_tab receives
                    // themeIndex, for example "2" for a tab-2 theme.
                    ContextUtils.setPref(
                            requireContext(),
                            R.string.color_theme_key,
                            selectedTheme
                    );

                    ContextUtils.setPref(
                            requireContext(),
                            R.string.pref_tab,
                            themeIndex
                    );

                    FragmentActivity activity4 = getActivity();
                    if (activity4 != null) {
                        Helpers.dismissLoading(activity4, 0L);
                    }

                    FragmentActivity activity5 = getActivity();
                    if (activity5 != null) {
                        Helpers.logEvent(activity5, "hd_theme_tick_icon_clicked", null, 0L, 6);
                    }

                    Context context = getContext();
                    if (context != null) {
                        Config config = AppUtils.getConfig(context);
                        // Reads theme_counter (0 when absent) and adds one. A stored 4 is written
                        // back as 5 with apply().
                        int themeCount = AppUtils.getConfig(context).prefs.getInt("theme_counter", 0) + 1;
                        config.prefs.edit().putInt("theme_counter", themeCount).apply();
                    }

                    Activity mainActivity = getActivity();
                    if (mainActivity != null) {
                        // The flag is set right after the start request, so the flag is already
                        // set by the time MainActivity is created.
                        mainActivity.startActivity(new Intent(mainActivity, MainActivity.class));
                        AppLaunchState.launchedFromTheme = true;
                        mainActivity.overridePendingTransition(
                                R.anim.slide_out_right_side,
                                R.anim.slide_in_right_side
                        );
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("param1");
            bundle.getString("param2");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!Helpers.areEqual(this.selectedTheme, "")) {
            String theme = this.selectedTheme;
            // themeIndex comes from String.valueOf in applyTheme, so parseInt recovers the same
            // type. For example, "3" becomes 3.
            this.applyTheme(Integer.parseInt(this.themeIndex), theme);
        }
    }

    /**
     * themeType picks how the side previews are painted: 1 uses a solid toolbar color, and 2 or 3
     * use a drawable taken from the style. Any other value leaves the side previews unchanged.
     * Everything after the switch applies to all types.
     */
    public final void applyTheme(final int themeType, String themeName) {
        final int themeResId = CommonUtilsKt.getThemeResId(themeName);
        // Every attribute and drawable below is resolved against this theme, not the activity's,
        // so the preview shows the chosen theme before it is saved.
        final Resources.Theme theme = (new ContextThemeWrapper(this.requireContext(), themeResId)).getTheme();

        FragmentThemeBinding binding = this.binding;
        if (binding != null) {
            ImageView iconView = binding.iconView;
            if (iconView != null) {
                // Passing the preview theme lets theme attributes inside ic_preview_sheet resolve
                // to the chosen colors.
                iconView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.ic_preview_sheet,
                                theme
                        )
                );
            }
        }

        switch (themeType) {
            case 1:
                FragmentActivity fragment = getActivity();
                if (fragment != null) {
                    Helpers.checkNotNull(theme);
                    // Resolves the childToolbar attribute of the preview theme to a color and
                    // paints both side previews with it.
                    int toolbarColor = AppUtils.resolveAttributeData(fragment, R.attr.childToolbar, theme);
                    FragmentThemeBinding binding1 = binding;
                    if (binding1 != null) {
                        View previewLeft = binding1.previewLeft;
                        if (previewLeft != null) {
                            previewLeft.setBackgroundColor(toolbarColor);
                        }
                    }

                    FragmentThemeBinding binding2 = binding;
                    if (binding2 != null) {
                        View previewRight = binding2.previewRight;
                        if (previewRight != null) {
                            previewRight.setBackgroundColor(toolbarColor);
                        }
                    }
                }
                break;

            case 2:
                FragmentActivity fragment2 = getActivity();
                if (fragment2 != null) {
                    // Both types 2 and 3 use the style's drawable. When it is null, the previous
                    // backgrounds stay in place.
                    Drawable drawable = AppUtils.getStyleDrawable(
                            fragment2,
                            themeResId
                    );


                    if (drawable != null) {
                        FragmentThemeBinding binding1 = binding;
                        if (binding1 != null) {
                            View previewLeft = binding1.previewLeft;
                            if (previewLeft != null) {
                                previewLeft.setBackground(drawable);
                            }
                        }

                        FragmentThemeBinding binding2 = binding;
                        if (binding2 != null) {
                            View previewRight = binding2.previewRight;
                            if (previewRight != null) {
                                previewRight.setBackground(drawable);
                            }
                        }
                    }
                }
                break;

            case 3:
                FragmentActivity fragment4 = getActivity();
                if (fragment4 != null) {
                    Drawable drawable = AppUtils.getStyleDrawable(fragment4, themeResId);
                    if (drawable != null) {
                        FragmentThemeBinding binding1 = binding;
                        if (binding1 != null) {
                            View previewLeft = binding1.previewLeft;
                            if (previewLeft != null) {
                                previewLeft.setBackground(drawable);
                            }
                        }

                        FragmentThemeBinding binding2 = binding;
                        if (binding2 != null) {
                            View previewRight = binding2.previewRight;
                            if (previewRight != null) {
                                previewRight.setBackground(drawable);
                            }
                        }
                    }
                }
                break;
        }

        FragmentActivity childToolbarIcon = getActivity();
        if (childToolbarIcon != null) {
            Helpers.checkNotNull(theme);
            // The title text and the confirm icon share the preview theme's childToolbarIcon
            // color.
            int childToolbarIconColor = AppUtils.resolveAttributeData(childToolbarIcon, R.attr.childToolbarIcon, theme);
            FragmentThemeBinding binding1 = binding;
            if (binding1 != null) {
                TextView titleText = binding1.titleText;
                if (titleText != null) {
                    titleText.setTextColor(childToolbarIconColor);
                }
            }

            FragmentThemeBinding binding2 = binding;
            if (binding2 != null) {
                ImageView confirmButton = binding2.confirmButton;
                if (confirmButton != null) {
                    confirmButton.setColorFilter(childToolbarIconColor);
                }
            }
        }

        // Day or night is chosen only by the substring "dark" in the name. For example,
        // "theme3adark" gets the night frame color and "theme3a" gets the day one.
        if (StringUtils.contains(themeName, "dark")) {
            FragmentThemeBinding binding1 = binding;
            if (binding1 != null) {
                View previewFrame = binding1.previewFrame;
                if (previewFrame != null) {
                    Drawable drawable = previewFrame.getBackground();
                    if (drawable != null) {
                        // SRC mode makes the filter color replace the frame drawable's own colors.
                        drawable.setColorFilter(getResources().getColor(R.color.preview_frame_bg_night),
                                PorterDuff.Mode.SRC);
                    }
                }
            }

        } else {
            FragmentThemeBinding binding1 = binding;
            if (binding1 != null) {
                View previewFrame = binding1.previewFrame;
                if (previewFrame != null) {
                    Drawable drawable = previewFrame.getBackground();
                    if (drawable != null) {
                        drawable.setColorFilter(getResources().getColor(R.color.preview_frame_bg_day),
                                PorterDuff.Mode.SRC);
                    }
                }
            }
        }

        FragmentActivity themeColorNeutralMedium = getActivity();
        if (themeColorNeutralMedium != null) {
            Helpers.checkNotNull(theme);
            int themeColorNeutralMediumInt = AppUtils.resolveAttributeData(themeColorNeutralMedium, R.attr.themeColorNeutralMedium, theme);

            FragmentThemeBinding binding1 = binding;
            if (binding1 != null) {
                ImageView backButton = binding1.backButton;
                if (backButton != null) {
                    backButton.setColorFilter(themeColorNeutralMediumInt);
                }
            }
        }

        FragmentActivity themeColorPrimaryMedium = getActivity();
        if (themeColorPrimaryMedium != null) {
            Helpers.checkNotNull(theme);
            // Per TabLayout.setTabTextColors(normal, selected), the preview theme's primary color
            // becomes the normal tab color. The activity's own neutral color becomes the selected
            // tab color.
            int primaryColor = AppUtils.resolveAttributeData(themeColorPrimaryMedium, R.attr.themeColorPrimaryMedium, theme);
            themeColorPrimaryMedium = getActivity();
            if (themeColorPrimaryMedium != null) {
                // This comes from the activity's current theme, not the preview theme, so the
                // selected tab keeps the app's present color.
                Resources.Theme activityTheme = this.requireActivity().getTheme();

                int themeColorNeutralMediumInt = AppUtils.resolveAttributeData(themeColorPrimaryMedium, R.attr.themeColorNeutralMedium, activityTheme);
                FragmentThemeBinding binding1 = binding;
                if (binding1 != null) {
                    TabHostBinding tabHostBinding = binding1.tabHost;
                    if (tabHostBinding != null) {
                        TabLayout tabHost = (TabLayout) tabHostBinding.content;
                        if (tabHost != null) {
                            tabHost.setTabTextColors(primaryColor, themeColorNeutralMediumInt);
                        }
                    }
                }
            }
        }

        // Stored last, after every repaint step, so onResume repeats the same call.
        this.selectedTheme = themeName;
        this.themeIndex = String.valueOf(themeType);
    }
}
