/*
 * Stores a ConstraintLayout root and one FrameLayout reference given by the caller; getRoot
 * returns the root, and no lookup or checking happens here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import p2.ViewBinding;

public final class PanelBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final FrameLayout frame;

    public PanelBinding(ConstraintLayout root, FrameLayout frame) {
        this.root = root;
        this.frame = frame;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
