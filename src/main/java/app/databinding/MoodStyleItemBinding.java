/*
 * Holds the views of one mood pack row, each handed in ready-made by the caller. Unlike the
 * inflating bindings, it looks nothing up by id, and getRoot returns the row's ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import p2.ViewBinding;

/** Binding of layout item_mood_style (one pack row of MoodStyleAdapter). */
public final class MoodStyleItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView icon;
    public final ImageView ivSelected;
    public final ConstraintLayout llTitleRoot;
    /**
     * A list inside the row itself, separate from the outer list whose items these rows are.
     */
    public final RecyclerView setTimeMoodRV;
    public final View viewBlueLine;
    public final View viewBlueLineVertical;

    /**
     * Stores each argument as given without checking it, so a null passed in stays null in its
     * field.
     */
    public MoodStyleItemBinding(ConstraintLayout root, ImageView icon, ImageView ivSelected, ConstraintLayout llTitleRoot,
            RecyclerView setTimeMoodRV, View viewBlueLine, View viewBlueLineVertical) {
        this.root = root;
        this.icon = icon;
        this.ivSelected = ivSelected;
        this.llTitleRoot = llTitleRoot;
        this.setTimeMoodRV = setTimeMoodRV;
        this.viewBlueLine = viewBlueLine;
        this.viewBlueLineVertical = viewBlueLineVertical;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
