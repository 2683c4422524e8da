/*
 * Shared DiffUtil item callback for AddBulletModel lists: items match by id, and contents match
 * only when selection, id and bullet all agree. Both methods cast without checks, so the list must
 * hold only AddBulletModel.
 */
package journal.ui.pickers;

import androidx.recyclerview.widget.DiffUtil;

import com.torvavel.journal.ui.models.AddBulletModel;

public final class BulletDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final BulletDiffCallback INSTANCE = new BulletDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        AddBulletModel addBulletModel = (AddBulletModel) obj;
        AddBulletModel addBulletModel2 = (AddBulletModel) obj2;
        if (addBulletModel.isSelected() != addBulletModel2.isSelected() || addBulletModel.getId() != addBulletModel2.getId() || addBulletModel.getBullet() != addBulletModel2.getBullet()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((AddBulletModel) obj).getId() == ((AddBulletModel) obj2).getId();
    }
}
