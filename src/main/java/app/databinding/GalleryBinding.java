/*
 * Inflates the gallery screen and keeps its root with three child views found once by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.R;

import p2.ViewBinding;

/** Binding of layout fragment_gallery: the image grid, and the empty state shown instead of it. */
public final class GalleryBinding implements ViewBinding {

    public final FrameLayout root;
    public final RecyclerView contentView;
    public final View emptyView;
    public final ImageView animationView;

    /**
     * Field names differ from the ids: contentView is galleryGrid, emptyView is galleryEmpty and
     * animationView is galleryAnimation, so search by id when tracing the layout.
     */
    private GalleryBinding(View root) {
        this.root = (FrameLayout) root;
        this.contentView = root.findViewById(R.id.galleryGrid);
        this.emptyView = root.findViewById(R.id.galleryEmpty);
        this.animationView = root.findViewById(R.id.galleryAnimation);
    }

    public static GalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached to get parent's layout params, then added only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GalleryBinding(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
