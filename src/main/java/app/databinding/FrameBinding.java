/*
 * Pairs a ConstraintLayout root with one FrameLayout reference; getRoot returns the root, so
 * callers attach that and not the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import p2.ViewBinding;

public final class FrameBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final FrameLayout frame;

    public FrameBinding(ConstraintLayout root, FrameLayout frame) {
        this.root = root;
        this.frame = frame;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
