package emojis;

import androidx.recyclerview.widget.DiffUtil;

import com.torvavel.journal.ui.models.EmojisModel;

/**
 * BackgroundAdapter uses this shared instance when its viewType is 1.
 */
public final class EmojiDiffCallback extends DiffUtil.ItemCallback {
    public static final EmojiDiffCallback INSTANCE = new EmojiDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // EmojisModel is a data class, so equality covers emoji, category and selection.
        return ((EmojisModel) obj).equals((EmojisModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((EmojisModel) obj).getId() == ((EmojisModel) obj2).getId();
    }
}
