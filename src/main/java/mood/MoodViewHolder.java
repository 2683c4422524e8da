package mood;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** One mood of a MoodSelector row. */
public class MoodViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_MOOD = 0;

    public MoodViewHolder(View itemView) {
        super(itemView);
    }
}
