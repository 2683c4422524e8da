/*
 * Item-selection callback whose two branches update different screens. Kind 0 stores the chosen
 * mood on the editor's diary and builds the animation path from the pack number held in category.
 * It then passes an event bundle to k_2.f, updates the mood icon and closes the mood popup. Other
 * kinds pass a theme bundle to k_2.f, refill the theme adapter with the list for the tab given by
 * category and refresh the other tabs. They then hand the theme to the parent when that parent is
 * a ThemePreviewFragment.
 */
package app.diary.write;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.DiaryEditorState;
import app.journal.tasks.GalleryState;
import app.theme.ThemePreviewFragment;
import app.theme.ThemeTabFragment;

import com.torvavel.journal.ui.models.SetMoodModel;
import com.torvavel.journal.ui.models.ThemeBgModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import na.k_2;

import java.util.Locale;

/**
 * Three-argument callback shared by two screens. The value of kind decides what every argument
 * must be. Kind 0 needs a WriteDiaryFragment2 and a SetMoodModel. Any other kind needs a
 * ThemeTabFragment, a ThemeBgModel and an Integer third argument. A mismatch throws
 * ClassCastException.
 */
public final class SelectionHandler implements Function3 {
    public final int kind;
    /**
     * Declared as GalleryState; invoke casts it to WriteDiaryFragment2 or to ThemeTabFragment,
     * according to kind.
     */
    public final GalleryState fragment;
    /**
     * In kind 0 this is the mood pack number. Otherwise it is the theme tab index: 0 and 1 select
     * specific lists, and any other value falls to the third list.
     */
    public final int category;

    public SelectionHandler(GalleryState fragment, int category, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i3 = this.kind;
        int i8 = this.category;
        GalleryState galleryState = this.fragment;
        switch (i3) {
            case 0: {
                WriteDiaryFragment2 editor = (WriteDiaryFragment2) galleryState;
                SetMoodModel model = (SetMoodModel) p1;
                editor.diary.setMood(model.getMood());
                Bundle bundle = new Bundle();
                // The pack number is stored as text, so pack 2 becomes "2".
                bundle.putString("moodPackID", String.valueOf(i8));
                // The mood pack decides the prefix of the animation path
                if (i8 == 1) {
                    // toLowerCase uses Locale.getDefault(), so the path depends on the device
                    // locale. Example: pack 2 with the mood name "Happy" gives "p2_happy".
                    editor.diary.setJsPath("p1_".concat(model.getMoodName().toLowerCase(Locale.getDefault())));
                } else if (i8 == 2) {
                    editor.diary.setJsPath("p2_".concat(model.getMoodName().toLowerCase(Locale.getDefault())));
                } else if (i8 == 3) {
                    editor.diary.setJsPath("p3_".concat(model.getMoodName().toLowerCase(Locale.getDefault())));
                }
                // For a pack outside 1 to 3, jsPath keeps its earlier value, and the bundle
                // carries that value.
                bundle.putString("moodName", editor.diary.getJsPath());
                FragmentActivity activity = editor.getActivity();
                if (activity != null) {
                    k_2.f(activity, "editor_mood_icon_clicked", bundle, 0L, 4);
                }
                // The binding and the icon are each null-checked, so a missing view skips only the
                // icon update and the popup is still dismissed.
                DiaryEditorState binding = editor.binding;
                if (binding != null) {
                    ImageView moodIcon = binding.moodIcon;
                    if (moodIcon != null) {
                        moodIcon.setImageResource(model.getMood());
                    }
                }
                PopupWindow moodPopupWindow = editor.moodPopupWindow;
                if (moodPopupWindow != null) {
                    moodPopupWindow.dismiss();
                }
                return Unit.INSTANCE;
            }
            default: {
                ThemeTabFragment themeTab = (ThemeTabFragment) galleryState;
                ThemeBgModel model = (ThemeBgModel) p1;
                // p3 is unboxed to int, so a null third argument throws NullPointerException.
                int position = (Integer) p3;
                Bundle bundle = new Bundle();
                bundle.putString("type", String.valueOf(model.getThemeType()));
                bundle.putString("theme_name", model.getThemeName());
                FragmentActivity activity = themeTab.getActivity();
                if (activity != null) {
                    k_2.f(activity, "home_drawer_theme_item_clicked", bundle, 0L, 4);
                }
                // Example: category 1 fills the adapter from getDarkThemeItems and calls
                // refreshOtherTabs(1). Category 5 takes the else branch, using getTheme2Items and
                // refreshOtherTabs(2).
                if (i8 == 0) {
                    themeTab.getChangeThemeAdapter().submitList(themeTab.getTheme1Items(position, model.getThemeType()));
                    themeTab.refreshOtherTabs(0);
                } else if (i8 == 1) {
                    themeTab.getChangeThemeAdapter().submitList(themeTab.getDarkThemeItems(position, model.getThemeType()));
                    themeTab.refreshOtherTabs(1);
                } else {
                    themeTab.getChangeThemeAdapter().submitList(themeTab.getTheme2Items(position, model.getThemeType()));
                    themeTab.refreshOtherTabs(2);
                }
                String themeName = model.getThemeName();
                int themeType = model.getThemeType();
                Fragment currentTabFragment = themeTab.getParentFragment();
                // The instanceof test already rules out null. A parent of any other type gets no
                // applyTheme call.
                if (currentTabFragment != null && (currentTabFragment instanceof ThemePreviewFragment)) {
                    ThemePreviewFragment themePreviewFragment = (ThemePreviewFragment) themeTab.getParentFragment();
                    if (themePreviewFragment != null) {
                        themePreviewFragment.applyTheme(themeType, themeName);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
