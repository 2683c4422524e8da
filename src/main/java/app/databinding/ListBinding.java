/*
 * Inflates a layout and binds its frame, its image view and its RecyclerView, throwing when a
 * required child is absent. Five ids are checked but only three of those views are kept: the top
 * bar and the title must exist for inflate to succeed, yet neither is stored in the binding.
 * getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import p2.ViewBinding;
import com.torvavel.journal.R;

public final class ListBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final FrameLayout frame;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public ListBinding(ConstraintLayout root, FrameLayout frame, ImageView imageView, RecyclerView recyclerView) {
        this.root = root;
        this.frame = frame;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is not attached and its own layout params are not
        // resolved against a parent; the caller attaches it.
        View view = inflater.inflate(R.layout.activity_localize_lang, null, false);
        int id;
        // On the first required child that is missing, its resource name is reported.
        missingId:
        {
            // Checks run in the order frame, top bar, done image, list, title; when several are
            // missing, the earliest in that order is the one reported.
            FrameLayout frame = (FrameLayout) com.bumptech.glide.c_2.h(R.id.localizeFrame, view);
            if (frame == null) {
                id = R.id.localizeFrame;
                break missingId;
            }

            ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.c_2.h(R.id.localizeTopBar, view);
            if (constraintLayout == null) {
                id = R.id.localizeTopBar;
                break missingId;
            }

            ImageView imageView = (ImageView) com.bumptech.glide.c_2.h(R.id.localizeDoneBtn, view);
            if (imageView == null) {
                id = R.id.localizeDoneBtn;
                break missingId;
            }

            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.h(R.id.localizeList, view);
            if (recyclerView == null) {
                id = R.id.localizeList;
                break missingId;
            }

            TextView textView = (TextView) com.bumptech.glide.c_2.h(R.id.lockSettingsTitle, view);
            if (textView == null) {
                id = R.id.lockSettingsTitle;
                break missingId;
            }

            // The root is cast, not checked, so a layout whose root is not a ConstraintLayout
            // fails here with ClassCastException after all five children were found.
            return new ListBinding((ConstraintLayout) view, frame, imageView, recyclerView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
