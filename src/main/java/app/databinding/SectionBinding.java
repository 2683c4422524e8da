package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p2.ViewBinding;

/**
 * Only the root, the section layout and the title are kept; the other looked-up children are
 * checked for presence only.
 */
public final class SectionBinding implements ViewBinding {

    public final LinearLayout root;

    public final LinearLayout section;

    public final TextView title;

    public SectionBinding(LinearLayout root, LinearLayout section, TextView title) {
        this.root = root;
        this.section = section;
        this.title = title;
    }

    /**
     * Inflates with no parent. All eight children must exist even though five are then dropped, so
     * removing one from the layout breaks this call.
     */
    public static SectionBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(2131558719, null, false);
        int id;
        missingId:
        {
            // Order matters for errors: the first missing ID in this sequence is the one reported.
            ImageView header = (ImageView) com.bumptech.glide.c_2.h(2131361990, view);
            if (header == null) {
                id = 2131361990;
                break missingId;
            }

            LinearLayout section = (LinearLayout) com.bumptech.glide.c_2.h(2131361993, view);
            if (section == null) {
                id = 2131361993;
                break missingId;
            }

            ConstraintLayout shimmer = (ConstraintLayout) com.bumptech.glide.c_2.h(2131362020, view);
            if (shimmer == null) {
                id = 2131362020;
                break missingId;
            }

            ConstraintLayout spacer = (ConstraintLayout) com.bumptech.glide.c_2.h(2131362021, view);
            if (spacer == null) {
                id = 2131362021;
                break missingId;
            }

            TextView subtitle = (TextView) com.bumptech.glide.c_2.h(2131362825, view);
            if (subtitle == null) {
                id = 2131362825;
                break missingId;
            }

            TextView textView = (TextView) com.bumptech.glide.c_2.h(2131362830, view);
            if (textView == null) {
                id = 2131362830;
                break missingId;
            }

            ImageView thumbnail = (ImageView) com.bumptech.glide.c_2.h(2131363092, view);
            if (thumbnail == null) {
                id = 2131363092;
                break missingId;
            }

            TextView title = (TextView) com.bumptech.glide.c_2.h(2131363140, view);
            if (title == null) {
                id = 2131363140;
                break missingId;
            }

            // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
            return new SectionBinding((LinearLayout) view, section, title);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }
}
