/*
 * One binding class serves three layout variants, and the constructor that ran records which one
 * in kind as 0, 1 or 2. bind wraps an existing placeholder view as kind 1, and inflate builds kind
 * 2 from a list layout. Both check each required child in order and throw with the resource name
 * of the first missing id. Fields are typed broadly because each variant stores different widget
 * types in them, so casts must follow kind. getRoot and getContainer both return container
 * whatever the kind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import p2.ViewBinding;
import com.torvavel.journal.R;

public final class ShimmerBinding implements ViewBinding {

    // Layout variant this binding was created for.
    public final int kind;

    /**
     * For kind 0, thumbnail holds a LottieAnimationView and shimmer a plain TextView.
     */
    public ShimmerBinding(ConstraintLayout container, LottieAnimationView thumbnail, ConstraintLayout divider, TextView title, ImageView icon, TextView subtitle, TextView shimmer) {
        this.container = container;
        this.thumbnail = thumbnail;
        this.divider = divider;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.shimmer = shimmer;
        kind = 0;
    }

    /**
     * For kind 1, thumbnail holds an ImageView and shimmer holds the ShimmerFrameLayout itself.
     */
    public ShimmerBinding(ConstraintLayout container, ImageView icon, ImageView thumbnail, ConstraintLayout divider, TextView title, ShimmerFrameLayout shimmer, TextView subtitle) {
        this.container = container;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.divider = divider;
        this.title = title;
        this.shimmer = shimmer;
        this.subtitle = subtitle;
        kind = 1;
    }

    /**
     * Kind 2 stores arguments across names: shimmer goes into title, title into shimmer and
     * caption into subtitle, while thumbnail holds a RecyclerView.
     */
    public ShimmerBinding(ConstraintLayout container, View divider, ImageView icon, RecyclerView thumbnail, View caption, TextView shimmer, AppCompatTextView title) {
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.subtitle = caption;
        this.title = shimmer;
        this.shimmer = title;
        kind = 2;
    }

    public static ShimmerBinding bind(View rootView) {
        int id;
        missingId:
        {
            ImageView icon = (ImageView) com.bumptech.glide.c_2.h(R.id.placeholder_icon, rootView);
            if (icon == null) {
                id = R.id.placeholder_icon;
                break missingId;
            }

            ImageView thumbnail = (ImageView) com.bumptech.glide.c_2.h(R.id.placeholder_image, rootView);
            if (thumbnail == null) {
                id = R.id.placeholder_image;
                break missingId;
            }

            // The root is cast only after the icon and the image are found, so a missing icon is
            // reported before a wrong root type could throw.
            ConstraintLayout container = (ConstraintLayout) rootView;

            TextView title = (TextView) com.bumptech.glide.c_2.h(R.id.placeholder_title, rootView);
            if (title == null) {
                id = R.id.placeholder_title;
                break missingId;
            }

            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) com.bumptech.glide.c_2.h(R.id.placeholder_shimmer, rootView);
            if (shimmer == null) {
                id = R.id.placeholder_shimmer;
                break missingId;
            }

            TextView subtitle = (TextView) com.bumptech.glide.c_2.h(R.id.placeholder_subtitle, rootView);
            if (subtitle == null) {
                id = R.id.placeholder_subtitle;
                break missingId;
            }

            // container is passed twice, so in kind 1 the divider and container fields refer to
            // the same object.
            return new ShimmerBinding(container, icon, thumbnail, container, title, shimmer, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ShimmerBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the caller attaches the root.
        View view = inflater.inflate(R.layout.shimmer_list, null, false);
        int id;
        missingId:
        {
            View divider = com.bumptech.glide.c_2.h(R.id.divider, view);
            if (divider == null) {
                id = R.id.divider;
                break missingId;
            }

            ImageView icon = (ImageView) com.bumptech.glide.c_2.h(R.id.deleteIcon, view);
            if (icon == null) {
                id = R.id.deleteIcon;
                break missingId;
            }

            RecyclerView thumbnail = (RecyclerView) com.bumptech.glide.c_2.h(R.id.list_recycler, view);
            if (thumbnail == null) {
                id = R.id.list_recycler;
                break missingId;
            }

            View caption = com.bumptech.glide.c_2.h(R.id.moodBackground, view);
            if (caption == null) {
                id = R.id.moodBackground;
                break missingId;
            }

            TextView shimmer = (TextView) com.bumptech.glide.c_2.h(R.id.optionTitle, view);
            if (shimmer == null) {
                id = R.id.optionTitle;
                break missingId;
            }

            AppCompatTextView title = (AppCompatTextView) com.bumptech.glide.c_2.h(R.id.list_title, view);
            if (title == null) {
                id = R.id.list_title;
                break missingId;
            }

            // Traced through the kind 2 constructor, the optionTitle view ends up in field title
            // and the list_title view in field shimmer, so field title does not hold list_title.
            return new ShimmerBinding((ConstraintLayout) view, divider, icon, thumbnail, caption, shimmer, title);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ConstraintLayout container;

    public final View divider;

    public final ImageView icon;

    /**
     * Declared View because it holds a LottieAnimationView, an ImageView or a RecyclerView
     * depending on kind.
     */
    public final View thumbnail;

    public final View shimmer;

    public final View subtitle;

    public final TextView title;

    public final ConstraintLayout getContainer() {
        return container;
    }

    @Override
    public final View getRoot() {
        int kind = this.kind;
        return container;
    }

}
