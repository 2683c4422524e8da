/*
 * Holds one row's inflated binding with its adapter, and copies three of the binding's views into
 * fields at construction, so bind code can reach the selection mark, title area and nested mood
 * list directly.
 */
package moodstyle;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.ui.setting.adapter.MoodStyleAdapter;

import app.databinding.MoodStyleItemBinding;

/** One pack row of MoodStyleAdapter: the selection mark, the title area and the pack's moods. */
public final class MoodViewHolder extends RecyclerView.ViewHolder {
    public final MoodStyleAdapter adapter;
    public final MoodStyleItemBinding binding;
    public final ConstraintLayout titleRoot;
    public final ImageView selectedIcon;
    public final RecyclerView moodRecycler;

    public MoodViewHolder(MoodStyleAdapter adapter, MoodStyleItemBinding binding) {
        // The binding root becomes itemView, the view RecyclerView lays out and recycles.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        this.titleRoot = binding.llTitleRoot;
        this.selectedIcon = binding.ivSelected;
        this.moodRecycler = binding.setTimeMoodRV;
    }
}
