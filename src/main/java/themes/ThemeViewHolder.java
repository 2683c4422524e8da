package themes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** One theme of BackgroundAdapter's theme list. */
public class ThemeViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_THEME = 0;

    public ThemeViewHolder(View itemView) {
        super(itemView);
    }
}
