/*
 * Inflates a popup layout and requires eight children before returning a binding, but keeps only
 * the LinearLayout section and the title text view alongside the LinearLayout root. The ids are
 * checked in turn, and the first absent one is turned into its resource name and thrown in a
 * NullPointerException. getRoot is declared to return LinearLayout, so callers get the concrete
 * type without a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p2.ViewBinding;
import com.torvavel.journal.R;

public final class SectionBinding implements ViewBinding {

    public final LinearLayout root;

    public final LinearLayout section;

    public final TextView title;

    public SectionBinding(LinearLayout root, LinearLayout section, TextView title) {
        this.root = root;
        this.section = section;
        this.title = title;
    }

    public static SectionBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.popup_single_lock, null, false);
        int id;
        missingId:
        {
            // Local names do not follow the ids: popup_card is held in shimmer and popup_footer in
            // spacer, and these locals serve only the presence check.
            ImageView header = (ImageView) com.bumptech.glide.c_2.h(R.id.popup_arrow, view);
            if (header == null) {
                id = R.id.popup_arrow;
                break missingId;
            }

            LinearLayout section = (LinearLayout) com.bumptech.glide.c_2.h(R.id.popup_arrow_layout, view);
            if (section == null) {
                id = R.id.popup_arrow_layout;
                break missingId;
            }

            ConstraintLayout shimmer = (ConstraintLayout) com.bumptech.glide.c_2.h(R.id.popup_card, view);
            if (shimmer == null) {
                id = R.id.popup_card;
                break missingId;
            }

            ConstraintLayout spacer = (ConstraintLayout) com.bumptech.glide.c_2.h(R.id.popup_footer, view);
            if (spacer == null) {
                id = R.id.popup_footer;
                break missingId;
            }

            // fourLabelTitle and optionTitle are also required by the four-label binding, so this
            // popup layout must carry views with those same ids.
            TextView subtitle = (TextView) com.bumptech.glide.c_2.h(R.id.fourLabelTitle, view);
            if (subtitle == null) {
                id = R.id.fourLabelTitle;
                break missingId;
            }

            TextView textView = (TextView) com.bumptech.glide.c_2.h(R.id.optionTitle, view);
            if (textView == null) {
                id = R.id.optionTitle;
                break missingId;
            }

            ImageView thumbnail = (ImageView) com.bumptech.glide.c_2.h(R.id.popup_lock_icon, view);
            if (thumbnail == null) {
                id = R.id.popup_lock_icon;
                break missingId;
            }

            TextView title = (TextView) com.bumptech.glide.c_2.h(R.id.popup_lock_title, view);
            if (title == null) {
                id = R.id.popup_lock_title;
                break missingId;
            }

            // The root is cast only after all eight checks pass; a root that is not a LinearLayout
            // throws ClassCastException here rather than the missing-view error.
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
