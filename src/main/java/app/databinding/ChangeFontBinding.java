package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p2.ViewBinding;

/**
 * Binding of one font row (also used for emoji rows); the root is passed again as parentLayout.
 */
public final class ChangeFontBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout parentLayout;

    public final TextView tvFontName;

    // 0 for a font row, 1 for an emoji row.
    public final int kind;

    public ChangeFontBinding(ConstraintLayout root, ConstraintLayout parentLayout, TextView tvFontName, int kind) {
        this.root = root;
        this.parentLayout = parentLayout;
        this.tvFontName = tvFontName;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
