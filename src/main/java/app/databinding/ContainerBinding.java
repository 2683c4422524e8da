/*
 * Holds one ConstraintLayout root with no child references and returns it from getRoot.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import p2.ViewBinding;

public final class ContainerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public ContainerBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
