/*
 * Holds a FrameLayout root and a RecyclerView reference; getRoot returns the FrameLayout, while
 * the list itself is reached through the recyclerView field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import p2.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {

    public final FrameLayout root;

    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
