/*
 * Holds the single ImageView that forms the whole item view of a mood row.
 */
package mood;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** One mood icon of a MoodSelector row. */
public final class MoodViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_MOOD = 0;
    public final ImageView moodIcon;

    public MoodViewHolder(ImageView moodIcon) {
        // The icon is both the item view and the field, so binding can reach it without a lookup.
        super(moodIcon);
        this.moodIcon = moodIcon;
    }
}
