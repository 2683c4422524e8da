/*
 * Styles two views of the diary editor, theme and settings, from two flags. themeEnabled is fixed
 * at construction, and settingsEnabled is passed to invoke as a Boolean. The four if-else branches
 * cover each combination once: both false hides both views, and any true flag shows both and picks
 * a background drawable and text colour for each. Every view access re-reads fragment.binding and
 * checks it and the view for null, so a missing binding or view skips only that step.
 */
package app.diary.write;

import android.content.Context;
import android.content.res.Resources;

import app.databinding.DiaryEditorState;

import com.torvavel.journal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import na.k_2;

public final class ThemeVisibilityUpdater implements Function1 {

    /**
     * Fixed per instance, and combined with the flag given to invoke to pick one of four layouts.
     */
    public final boolean themeEnabled;

    public final WriteDiaryFragment2 fragment;

    /**
     * Given to whichever view gets the shape_theme background.
     */
    public final int activeColor;

    /**
     * Paired with shape_settings_aqua, which is used when the diary has its own background or
     * colour.
     */
    public final int textColor;

    /**
     * Paired with shape_settings, which is used when the diary has no background of its own.
     */
    public final int highlightColor;

    /**
     * The constructor only stores values; nothing is styled until invoke is called.
     */
    public ThemeVisibilityUpdater(boolean z, WriteDiaryFragment2 diaryEditorFragment, int i, int i2, int i3) {
        this.themeEnabled = z;
        this.fragment = diaryEditorFragment;
        this.activeColor = i;
        this.textColor = i2;
        this.highlightColor = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        boolean settingsEnabled = ((Boolean) obj).booleanValue();
        WriteDiaryFragment2 fragment = this.fragment;
        boolean themeEnabled = this.themeEnabled;
        // Both flags false: both views are hidden and their styles are left as they were.
        if (!themeEnabled && !settingsEnabled) {
            DiaryEditorState state = fragment.binding;
            if (state != null && state.settings != null) {
                // Visibility 8 is View.GONE, so hidden views take no layout space; the other
                // branches use 0, View.VISIBLE.
                state.settings.setVisibility(8);
            }
            DiaryEditorState state2 = fragment.binding;
            if (state2 != null && state2.theme != null) {
                state2.theme.setVisibility(8);
            }
        } else if (themeEnabled && !settingsEnabled) {
            DiaryEditorState state = fragment.binding;
            if (state != null && state.theme != null) {
                state.theme.setVisibility(0);
            }
            DiaryEditorState state2 = fragment.binding;
            if (state2 != null && state2.theme != null) {
                // getResources throws IllegalStateException when the fragment is not attached,
                // whereas getContext returns null.
                Resources resources = fragment.getResources();
                Context context = fragment.getContext();
                // A null context passes a null theme to getDrawable, which then resolves the
                // drawable without theme attributes.
                state2.theme.setBackground(resources.getDrawable(R.drawable.shape_theme, context != null ? context.getTheme() : null));
            }
            DiaryEditorState state3 = fragment.binding;
            if (state3 != null && state3.theme != null) {
                state3.theme.setTextColor(this.activeColor);
            }
            DiaryEditorState state4 = fragment.binding;
            if (state4 != null && state4.settings != null) {
                state4.settings.setVisibility(0);
            }
            // A diary without its own background keeps the default look
            if (k_2.j(fragment.diary.getBackground(), "") && fragment.diary.getBackgroundColor() == 0) {
                DiaryEditorState state5 = fragment.binding;
                if (state5 != null && state5.settings != null) {
                    Resources resources2 = fragment.getResources();
                    Context context2 = fragment.getContext();
                    state5.settings.setBackground(resources2.getDrawable(R.drawable.shape_settings, context2 != null ? context2.getTheme() : null));
                }
                DiaryEditorState state6 = fragment.binding;
                if (state6 != null && state6.settings != null) {
                    state6.settings.setTextColor(this.highlightColor);
                }
            } else {
                DiaryEditorState state5 = fragment.binding;
                if (state5 != null && state5.settings != null) {
                    // This drawable is loaded with a null theme, unlike the shape_settings and
                    // shape_theme lookups.
                    state5.settings.setBackground(fragment.getResources().getDrawable(R.drawable.shape_settings_aqua, null));
                }
                DiaryEditorState state6 = fragment.binding;
                if (state6 != null && state6.settings != null) {
                    state6.settings.setTextColor(this.textColor);
                }
            }
        } else if (!themeEnabled && settingsEnabled) {
            DiaryEditorState state = fragment.binding;
            if (state != null && state.theme != null) {
                state.theme.setVisibility(0);
            }
            // Example: a background equal to "" with backgroundColor 0 gives theme shape_settings
            // and highlightColor. A non-zero colour or any other background gives
            // shape_settings_aqua and textColor.
            if (k_2.j(fragment.diary.getBackground(), "") && fragment.diary.getBackgroundColor() == 0) {
                DiaryEditorState state2 = fragment.binding;
                if (state2 != null && state2.theme != null) {
                    Resources resources = fragment.getResources();
                    Context context = fragment.getContext();
                    state2.theme.setBackground(resources.getDrawable(R.drawable.shape_settings, context != null ? context.getTheme() : null));
                }
                DiaryEditorState state3 = fragment.binding;
                if (state3 != null && state3.theme != null) {
                    state3.theme.setTextColor(this.highlightColor);
                }
            } else {
                DiaryEditorState state2 = fragment.binding;
                if (state2 != null && state2.theme != null) {
                    state2.theme.setBackground(fragment.getResources().getDrawable(R.drawable.shape_settings_aqua, null));
                }
                DiaryEditorState state3 = fragment.binding;
                if (state3 != null && state3.theme != null) {
                    state3.theme.setTextColor(this.textColor);
                }
            }
            DiaryEditorState state4 = fragment.binding;
            if (state4 != null && state4.settings != null) {
                state4.settings.setVisibility(0);
            }
            DiaryEditorState state5 = fragment.binding;
            if (state5 != null && state5.settings != null) {
                Resources resources = fragment.getResources();
                Context context = fragment.getContext();
                state5.settings.setBackground(resources.getDrawable(R.drawable.shape_theme, context != null ? context.getTheme() : null));
            }
            DiaryEditorState state6 = fragment.binding;
            if (state6 != null && state6.settings != null) {
                state6.settings.setTextColor(this.activeColor);
            }
        } else if (themeEnabled && settingsEnabled) {
            DiaryEditorState state = fragment.binding;
            if (state != null && state.theme != null) {
                state.theme.setVisibility(0);
            }
            DiaryEditorState state2 = fragment.binding;
            if (state2 != null && state2.theme != null) {
                Resources resources = fragment.getResources();
                Context context = fragment.getContext();
                state2.theme.setBackground(resources.getDrawable(R.drawable.shape_theme, context != null ? context.getTheme() : null));
            }
            DiaryEditorState state3 = fragment.binding;
            if (state3 != null && state3.theme != null) {
                state3.theme.setTextColor(this.activeColor);
            }
            DiaryEditorState state4 = fragment.binding;
            if (state4 != null && state4.settings != null) {
                state4.settings.setVisibility(0);
            }
            DiaryEditorState state5 = fragment.binding;
            if (state5 != null && state5.settings != null) {
                Resources resources = fragment.getResources();
                Context context = fragment.getContext();
                state5.settings.setBackground(resources.getDrawable(R.drawable.shape_theme, context != null ? context.getTheme() : null));
            }
            DiaryEditorState state6 = fragment.binding;
            if (state6 != null && state6.settings != null) {
                state6.settings.setTextColor(this.activeColor);
            }
        }
        return Unit.INSTANCE;
    }
}
