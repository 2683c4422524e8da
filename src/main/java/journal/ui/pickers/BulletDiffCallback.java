package journal.ui.pickers;

import androidx.recyclerview.widget.v_2;

import com.torvavel.journal.ui.models.AddBulletModel;

/**
 * One shared instance; it keeps no state, so it can be reused by every list.
 */
public final class BulletDiffCallback extends v_2 {
    public static final BulletDiffCallback INSTANCE = new BulletDiffCallback();

    /**
     * Contents match only if selection, id and bullet all agree, so toggling selection alone
     * counts as a change.
     */
    @Override
    public final boolean a(Object obj, Object obj2) {
        AddBulletModel addBulletModel = (AddBulletModel) obj;
        AddBulletModel addBulletModel2 = (AddBulletModel) obj2;
        if (addBulletModel.isSelected() != addBulletModel2.isSelected() || addBulletModel.getId() != addBulletModel2.getId() || addBulletModel.getBullet() != addBulletModel2.getBullet()) {
            return false;
        }
        return true;
    }

    /**
     * Identity is the id alone.
     */
    @Override
    public final boolean b(Object obj, Object obj2) {
        return ((AddBulletModel) obj).getId() == ((AddBulletModel) obj2).getId();
    }
}
