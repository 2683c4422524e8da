/*
 * Holds a CoordinatorLayout root and a second CoordinatorLayout, content; getRoot always returns
 * the root, never content.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import p2.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final CoordinatorLayout content;

    public CoordinatorBinding(CoordinatorLayout root, CoordinatorLayout content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
