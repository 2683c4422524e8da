package emojis;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChangeFontBinding;
import app.ui.adapters.BackgroundAdapter;

/**
 * One emoji cell of BackgroundAdapter (viewType 1); the emoji text is taken from the binding once.
 */
public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_EMOJI = 1;

    public final BackgroundAdapter owner;

    public final ChangeFontBinding binding;

    public final TextView emojiText;

    public EmojiViewHolder(BackgroundAdapter owner, ChangeFontBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
        this.emojiText = binding.tvFontName;
    }
}
