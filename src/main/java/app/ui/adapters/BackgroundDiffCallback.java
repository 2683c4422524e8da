/*
 * DiffUtil callback for background items: an item keeps its identity through its id, and its cell
 * is redrawn when selection, id, path, category or premium flag changes.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.torvavel.journal.ui.models.DiaryBgModel;

import java.util.Objects;

public final class BackgroundDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Single shared instance; the callback holds no state, and BackgroundAdapter passes it to
     * ListAdapter.
     */
    public static final BackgroundDiffCallback INSTANCE = new BackgroundDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        DiaryBgModel diaryBgModel = (DiaryBgModel) obj;
        DiaryBgModel diaryBgModel2 = (DiaryBgModel) obj2;
        // Path and category use Objects.equals, so two null values count as equal.
        return diaryBgModel.isSelected() == diaryBgModel2.isSelected() && diaryBgModel.getId() == diaryBgModel2.getId() && Objects.equals(diaryBgModel.getBgPath(), diaryBgModel2.getBgPath()) && Objects.equals(diaryBgModel.getCategoryId(), diaryBgModel2.getCategoryId()) && diaryBgModel.getPremiumCheck() == diaryBgModel2.getPremiumCheck();
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        DiaryBgModel diaryBgModel = (DiaryBgModel) obj;
        DiaryBgModel diaryBgModel2 = (DiaryBgModel) obj2;
        // Items with equal ids count as the same item, letting DiffUtil treat a change as an
        // update or move instead of a remove and insert.
        return diaryBgModel.getId() == diaryBgModel2.getId();
    }
}
