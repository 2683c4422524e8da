/*
 * Inflates the emoji page layout and keeps typed references to its FrameLayout root and to the
 * RecyclerView grid.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.R;

import p2.ViewBinding;

/**
 * Binding of layout fragment_emoji_view_pager, one page of the emoji sheet: the grid of emojis.
 */
public final class FragmentEmojiViewPagerBinding implements ViewBinding {

    public final FrameLayout root;
    public final RecyclerView recyclerView;

    private FragmentEmojiViewPagerBinding(View root) {
        this.root = (FrameLayout) root;
        // Looked up by id under the root; the field is null if the layout has no view with that
        // id.
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentEmojiViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root rather than the parent, and addView
        // then attaches it only when the caller asks.
        View root = inflater.inflate(R.layout.fragment_emoji_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentEmojiViewPagerBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
