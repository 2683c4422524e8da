/*
 * Shows one pack's moods as a row of icons and tracks which one is selected. Each bind sets the
 * icon and selected state from selectedPosition and attaches a new click listener that carries the
 * holder and the model. The diff callback lets list updates rebind only changed rows.
 */
package mood;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.models.SetMoodModel;

import imagepicker.adapter.ItemClickListener;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The moods of one pack as a row of icons. A tap stores the tapped position in selectedPosition
 * and tells clickListener (model, previous position, new position).
 */
public final class MoodSelector extends n0_2 {
    /**
     * -1 matches no position, so no icon shows as selected before the first tap.
     */
    public int selectedPosition = -1;
    public Function3 clickListener;

    public MoodSelector() {
        // Rows are matched by id and count as unchanged only when equals holds, so a changed mood
        // with the same id is rebound in place.
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return ((SetMoodModel) oldItem).getId() == ((SetMoodModel) newItem).getId();
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    public final void setMoods(List<SetMoodModel> moods) {
        // The list goes to the base adapter, which diffs it against the current one.
        a(moods);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item_set_mood layout's root must be an ImageView, or this cast throws
        // ClassCastException.
        ImageView icon = (ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_set_mood, parent, false);
        return new MoodViewHolder(icon);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoodViewHolder moodHolder = (MoodViewHolder) holder;
        SetMoodModel model = (SetMoodModel) getItem(position);
        moodHolder.moodIcon.setImageResource(model.getMood());
        // Only the row whose position equals selectedPosition shows as selected; other rows change
        // only when they are rebound.
        moodHolder.moodIcon.setSelected(position == selectedPosition);
        // A new listener is made on each bind, so it always refers to the model currently shown in
        // this holder.
        moodHolder.moodIcon.setOnClickListener(new ItemClickListener(this, 2, moodHolder, model));
    }
}
