package themes;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AboutBinding;
import app.ui.adapters.BackgroundAdapter;

/**
 * One theme card of BackgroundAdapter (any viewType other than 0 and 1); views are taken from the
 * binding once.
 */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_THEME = 2;

    public final BackgroundAdapter owner;

    public final AboutBinding binding;

    // Reassigned from the binding on each bind.
    public ConstraintLayout parentLayout;

    public final CardView cardBg;

    public final ImageView image;

    public final CardView mainCard;

    public ThemeViewHolder(BackgroundAdapter owner, AboutBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
        this.parentLayout = binding.rootLayout;
        this.cardBg = binding.cardBg;
        this.image = binding.image;
        this.mainCard = binding.mainCardLayout;
    }
}
