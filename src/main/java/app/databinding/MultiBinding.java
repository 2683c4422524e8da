/*
 * One binding type serves two layouts, told apart by kind. inflateCompact builds a kind 2 binding
 * over a LinearLayout root holding an image and a text, and inflateFull builds a kind 6 binding
 * over a ConstraintLayout root holding three text views. The shared fields view, tag and label
 * hold different widgets in each variant, so callers must know the kind before casting them.
 * getRoot returns the LinearLayout directly for kind 2 and sends every other kind through
 * getContainer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p2.ViewBinding;
import com.torvavel.journal.R;

public final class MultiBinding implements ViewBinding {

    // Layout variant this binding was created for; 2 has a LinearLayout root.
    public final int kind;

    public static MultiBinding inflateCompact(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.custom_toast, null, false);
        int id;
        missingId:
        {
            ImageView tag_imgTitle = (ImageView) com.bumptech.glide.c_2.h(R.id.img_title, view);
            if (tag_imgTitle == null) {
                id = R.id.img_title;
                break missingId;
            }

            // The root cast comes after the img_title check, so a missing image is reported before
            // a wrong root type could throw ClassCastException.
            LinearLayout root = (LinearLayout) view;

            TextView txtTitle = (TextView) com.bumptech.glide.c_2.h(R.id.txt_title, view);
            if (txtTitle == null) {
                id = R.id.txt_title;
                break missingId;
            }

            // The LinearLayout is passed twice, as root and as view, and the image is stored in
            // tag.
            return new MultiBinding(root, tag_imgTitle, root, txtTitle, 2);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MultiBinding inflateFull(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.popup_more_menu, null, false);
        int id;
        missingId:
        {
            TextView label1 = (TextView) com.bumptech.glide.c_2.h(R.id.more_lock, view);
            if (label1 == null) {
                id = R.id.more_lock;
                break missingId;
            }

            TextView label2 = (TextView) com.bumptech.glide.c_2.h(R.id.more_delete, view);
            if (label2 == null) {
                id = R.id.more_delete;
                break missingId;
            }

            TextView label3 = (TextView) com.bumptech.glide.c_2.h(R.id.more_share, view);
            if (label3 == null) {
                id = R.id.more_share;
                break missingId;
            }

            // The four-argument constructor fixes kind at 6 and stores more_lock in label,
            // more_delete in view and more_share in tag.
            return new MultiBinding((ConstraintLayout) view, label1, label2, label3);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ViewGroup root;

    /**
     * Every case makes the same cast to ConstraintLayout, so the result depends only on the type
     * of root; on a kind 2 binding, whose root is a LinearLayout, this throws ClassCastException.
     */
    public final ConstraintLayout getContainer() {
        int kind = this.kind;
        ViewGroup root = this.root;
        switch (kind) {
            case 5: {
                return (ConstraintLayout) root;
            }
            case 3: {
                return (ConstraintLayout) root;
            }
            case 4: {
                return (ConstraintLayout) root;
            }
            case 1: {
                return (ConstraintLayout) root;
            }
            case 0: {
                return (ConstraintLayout) root;
            }
            default:
                return (ConstraintLayout) root;
        }
    }

    @Override
    public final View getRoot() {
        // Only case 2 skips getContainer; kind 6 from inflateFull falls to default and goes
        // through the ConstraintLayout cast.
        switch (kind) {
            case 5: {
                return getContainer();
            }
            case 4: {
                return getContainer();
            }
            case 2: {
                return (LinearLayout) root;
            }
            case 0: {
                return getContainer();
            }
            case 1: {
                return getContainer();
            }
            case 3: {
                return getContainer();
            }
            default:
                return getContainer();
        }
    }

    /**
     * Takes kind from the caller and accepts any object as tag.
     */
    public MultiBinding(ConstraintLayout root, View view, Object tag, View label, int kind) {
        this.kind = kind;
        this.root = root;
        this.view = view;
        this.tag = tag;
        this.label = label;
    }

    public MultiBinding(ViewGroup root, ImageView tag, ViewGroup view, TextView label, int kind) {
        this.kind = kind;
        this.root = root;
        this.tag = tag;
        this.view = view;
        this.label = label;
    }

    public MultiBinding(ConstraintLayout root, TextView label, TextView view, TextView tag) {
        kind = 6;
        this.root = root;
        this.label = label;
        this.view = view;
        this.tag = tag;
    }

    public final View view;

    /**
     * Typed Object because the first constructor accepts any object here, while the others pass a
     * view.
     */
    public final Object tag;

    public final View label;
}
