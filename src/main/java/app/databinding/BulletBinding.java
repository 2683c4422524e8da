package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import p2.ViewBinding;

/**
 * Binding of the bullet picker sheet (kind 0) and the font picker sheet (kind 1); both have a list,
 * back and done icons and a divider.
 */
public final class BulletBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    public final ImageView imageViewBack;

    public final ImageView imageViewSearchRight;

    public final View lineView;

    public final int kind;

    public BulletBinding(ConstraintLayout root, RecyclerView recyclerView, ImageView imageViewBack, ImageView imageViewSearchRight, View lineView, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.imageViewBack = imageViewBack;
        this.imageViewSearchRight = imageViewSearchRight;
        this.lineView = lineView;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
