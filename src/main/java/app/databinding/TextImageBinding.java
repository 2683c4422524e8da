/*
 * Holds a ConstraintLayout root with one ImageView and one TextView supplied by the caller;
 * nothing is looked up or checked here, and getRoot returns the root, so callers attach that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p2.ViewBinding;

public final class TextImageBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView imageView;

    public final TextView textView;

    public TextImageBinding(ConstraintLayout root, ImageView imageView, TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
