/*
 * View holder for one background cell, keeping the binding, the adapter that created it, and typed
 * references to the child views that binding code reads.
 */
package app.ui.adapters;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BackgroundBinding;

public final class BackgroundViewHolder extends RecyclerView.ViewHolder {
    /**
     * Matches the viewType value 0 for which BackgroundAdapter creates this holder.
     */
    public static final int TYPE_BG = 0;

    /**
     * Passed into each click listener built during binding.
     */
    public final BackgroundAdapter owner;

    public final BackgroundBinding binding;

    /**
     * Not final because onBindViewHolder assigns it again from the binding on every bind.
     */
    public ConstraintLayout parentLayout;

    public final ImageView image;

    public final Flow flowNoBg;

    public final CardView cardBg;

    public final ImageView ivPremium;

    public BackgroundViewHolder(BackgroundAdapter backgroundAdapter, BackgroundBinding backgroundBinding) {
        // The binding's root becomes the holder's itemView, so it must exist before the fields
        // below are read from the binding.
        super(backgroundBinding.getRoot());
        owner = backgroundAdapter;
        this.binding = backgroundBinding;
        ConstraintLayout constraintLayout = (ConstraintLayout) backgroundBinding.parentLayout;
        this.parentLayout = constraintLayout;
        ImageView imageView = (ImageView) backgroundBinding.image;
        this.image = imageView;
        Flow flow = (Flow) backgroundBinding.flowNoBg;
        this.flowNoBg = flow;
        CardView cardView = (CardView) backgroundBinding.cardBg;
        this.cardBg = cardView;
        ImageView imageView2 = (ImageView) backgroundBinding.ivPremium;
        this.ivPremium = imageView2;
    }
}
