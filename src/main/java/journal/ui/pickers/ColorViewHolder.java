/*
 * Caches the parent layout and two nested border cards of a ChangeColorAdapter row, taken from a
 * MultiBinding whose container becomes the item view. Binding names differ from the fields: label
 * feeds parentLayout, tag feeds cardBorderParent and view feeds cardBorderInner. Each is cast,
 * passed with a label to k_2.q and stored; parentLayout alone is not final and can be reassigned.
 */
package journal.ui.pickers;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.ui.diary.bottom_sheets.adapter.ChangeColorAdapter;

import app.databinding.MultiBinding;

import na.k_2;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ChangeColorAdapter adapter;
    public final MultiBinding binding;
    public ConstraintLayout parentLayout;
    public final CardView cardBorderParent;
    public final CardView cardBorderInner;

    public ColorViewHolder(ChangeColorAdapter adapter, MultiBinding binding) {
        super(binding.getContainer());
        this.adapter = adapter;
        this.binding = binding;

        ConstraintLayout constraintLayout = (ConstraintLayout) binding.label;
        k_2.q(constraintLayout, "parentLayout");
        this.parentLayout = constraintLayout;

        CardView borderParent = (CardView) binding.tag;
        k_2.q(borderParent, "cardBorderParent");
        this.cardBorderParent = borderParent;

        CardView borderInner = (CardView) binding.view;
        k_2.q(borderInner, "cardBorderInner");
        this.cardBorderInner = borderInner;
    }

    public static final int viewType = 0;
}
