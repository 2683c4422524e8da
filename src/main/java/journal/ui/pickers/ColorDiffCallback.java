/*
 * Shared DiffUtil item callback for ColorListModel lists: items match by id, and contents match
 * only when selection and id are equal and k_2.j returns true for the two colors. Unchecked casts
 * require every element to be a ColorListModel.
 */
package journal.ui.pickers;

import androidx.recyclerview.widget.DiffUtil;

import com.torvavel.journal.ui.models.ColorListModel;

import na.k_2;

public final class ColorDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final ColorDiffCallback INSTANCE = new ColorDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ColorListModel colorListModel = (ColorListModel) obj;
        ColorListModel colorListModel2 = (ColorListModel) obj2;
        if (colorListModel.isSelected() != colorListModel2.isSelected() ||
                colorListModel.getId() != colorListModel2.getId() ||
                !k_2.j(colorListModel.getColor(), colorListModel2.getColor())) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((ColorListModel) obj).getId() == ((ColorListModel) obj2).getId();
    }
}
