package emojis;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** One emoji of BackgroundAdapter's emoji list (viewType 1). */
public class EmojiViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_EMOJI = 0;

    public EmojiViewHolder(View itemView) {
        super(itemView);
    }
}
