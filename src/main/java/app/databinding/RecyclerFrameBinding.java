/*
 * Holds a FrameLayout and a RecyclerView; here the root field is named frame, and getRoot returns
 * that FrameLayout, not the list.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import p2.ViewBinding;

public final class RecyclerFrameBinding implements ViewBinding {

    public final FrameLayout frame;

    public final RecyclerView recyclerView;

    public RecyclerFrameBinding(FrameLayout frame, RecyclerView recyclerView) {
        this.frame = frame;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return frame;
    }
}
