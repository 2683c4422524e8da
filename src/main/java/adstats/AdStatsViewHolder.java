package adstats;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.R;

/**
 * One row of the ad statistics list: the placement title and its request count.
 */
public final class AdStatsViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView countView;

    public AdStatsViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.adStatsTitle);
        this.countView = view.findViewById(R.id.adStatsCount);
    }
}
