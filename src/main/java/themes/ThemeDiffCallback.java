/*
 * Tells DiffUtil how two theme background rows compare: equal ids mean the same row, and that row
 * is redrawn only when its selection, theme or theme type differs.
 */
package themes;

import androidx.recyclerview.widget.DiffUtil;

import com.torvavel.journal.ui.models.ThemeBgModel;

/**
 * BackgroundAdapter uses this shared instance when its viewType is 2.
 */
public final class ThemeDiffCallback extends DiffUtil.ItemCallback {
    public static final ThemeDiffCallback INSTANCE = new ThemeDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ThemeBgModel themeBgModel = (ThemeBgModel) obj;
        ThemeBgModel themeBgModel2 = (ThemeBgModel) obj2;
        return themeBgModel.isSelected() == themeBgModel2.isSelected() && themeBgModel.getTheme() == themeBgModel2.getTheme() && themeBgModel.getThemeType() == themeBgModel2.getThemeType();
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // As in areContentsTheSame, an item of another type throws ClassCastException.
        return ((ThemeBgModel) obj).getId() == ((ThemeBgModel) obj2).getId();
    }
}
