package moodstyle;

import androidx.recyclerview.widget.DiffUtil;

import com.torvavel.journal.ui.models.MoodStyleModel;

/** Pack rows are the same item by id; a changed selection redraws the row. */
public final class MoodDiffCallback extends DiffUtil.ItemCallback {
    public static final MoodDiffCallback INSTANCE = new MoodDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((MoodStyleModel) obj).getId() == ((MoodStyleModel) obj2).getId();
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return obj.equals(obj2);
    }
}
