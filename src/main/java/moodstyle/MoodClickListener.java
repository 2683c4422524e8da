package moodstyle;

import android.view.View;

import com.torvavel.journal.ui.models.MoodStyleModel;
import com.torvavel.journal.ui.setting.adapter.MoodStyleAdapter;

/**
 * A tap on a pack row (kind 0) or on its title area (kind 1) selects that pack: the adapter's
 * callback receives the model, the previous index and the new one.
 */
public final class MoodClickListener implements View.OnClickListener {
    public final MoodViewHolder holder;
    public final MoodStyleAdapter adapter;
    public final MoodStyleModel model;
    public final int kind;

    public MoodClickListener(MoodViewHolder holder, MoodStyleAdapter adapter, MoodStyleModel model, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int previous = MoodStyleAdapter.selectedIndex;
        MoodStyleAdapter.selectedIndex = holder.getBindingAdapterPosition();
        if (adapter.callback != null) {
            adapter.callback.invoke(model, previous, MoodStyleAdapter.selectedIndex);
        }
    }
}
