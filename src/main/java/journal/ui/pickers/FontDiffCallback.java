/*
 * Shared DiffUtil item callback for FontListModel lists: items match by id, and contents match
 * only when selection and id are equal and k_2.j returns true for both the font and the name.
 * Unchecked casts require every element to be a FontListModel.
 */
package journal.ui.pickers;

import androidx.recyclerview.widget.DiffUtil;

import com.torvavel.journal.ui.models.FontListModel;

import na.k_2;

public final class FontDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final FontDiffCallback INSTANCE = new FontDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        FontListModel fontListModel = (FontListModel) obj;
        FontListModel fontListModel2 = (FontListModel) obj2;
        if (fontListModel.isSelected() != fontListModel2.isSelected()
                || fontListModel.getId() != fontListModel2.getId()
                || !k_2.j(fontListModel.getFont(), fontListModel2.getFont())
                || !k_2.j(fontListModel.getName(), fontListModel2.getName())) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((FontListModel) obj).getId() == ((FontListModel) obj2).getId();
    }
}
