/*
 * Inflates one background-sheet page and keeps its root frame and the RecyclerView inside it,
 * looked up once by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.R;

import p2.ViewBinding;

/**
 * Binding of layout fragment_background_view_pager, one page of the background sheet: the grid of
 * images, colours or gradients.
 */
public final class FragmentBackgroundViewPagerBinding implements ViewBinding {

    public final FrameLayout root;
    public final RecyclerView recyclerView;

    /**
     * Private, so inflate is the only way in. The cast fails unless the layout's root is a
     * FrameLayout, and recyclerView is null if the id is not found.
     */
    private FragmentBackgroundViewPagerBinding(View root) {
        this.root = (FrameLayout) root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentBackgroundViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added by hand only when attachToParent is set.
        View root = inflater.inflate(R.layout.fragment_background_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentBackgroundViewPagerBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
