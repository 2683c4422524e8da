/*
 * Resolves the four child views of a mood rating card and keeps them with its root. inflate builds
 * a new card and passes it to bind, while bind alone serves a card view that already exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torvavel.journal.R;

import p2.ViewBinding;

/** Views of the mood rating card (layout emoji_rating). */
public final class EmojiRatingBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ShapeableImageView background;

    public final ImageView icon;

    public final TextView label;

    public final LottieAnimationView animation;

    public EmojiRatingBinding(ConstraintLayout root, ShapeableImageView background, ImageView icon,
            TextView label, LottieAnimationView animation) {
        this.root = root;
        this.background = background;
        this.icon = icon;
        this.label = label;
        this.animation = animation;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The view is inflated unattached so it receives parent's layout params, and is added to
     * parent only when attachToParent is true; parent may be null only when attachToParent is
     * false.
     */
    public static EmojiRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.emoji_rating, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Throws ClassCastException if view is not a ConstraintLayout; any child id not found leaves
     * its field null.
     */
    public static EmojiRatingBinding bind(View view) {
        return new EmojiRatingBinding((ConstraintLayout) view,
                view.findViewById(R.id.background), view.findViewById(R.id.icon),
                view.findViewById(R.id.label), view.findViewById(R.id.animation));
    }
}
