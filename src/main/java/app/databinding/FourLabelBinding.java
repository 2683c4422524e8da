/*
 * Inflates a layout with four required text views and wraps it, failing at once when any of them
 * is absent. inflate looks up the ids in a fixed order inside a labelled block. The first null
 * result records that id and breaks out of the block, and the code after the block turns the id
 * into its resource name and throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p2.ViewBinding;
import com.torvavel.journal.R;

public final class FourLabelBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public FourLabelBinding(ConstraintLayout root, TextView label1, TextView label2, TextView label3, TextView label4, int flags) {
        this.root = root;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }

    public static FourLabelBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_four_label, null, false);
        int id;
        missingId:
        {
            // The order decides which id is reported: if both fourLabelTitle and optionTitle are
            // absent, only fourLabelTitle appears in the message.
            TextView label1 = (TextView) com.bumptech.glide.c_2.h(R.id.fourLabelTitle, view);
            if (label1 == null) {
                id = R.id.fourLabelTitle;
                break missingId;
            }

            TextView label2 = (TextView) com.bumptech.glide.c_2.h(R.id.optionTitle, view);
            if (label2 == null) {
                id = R.id.optionTitle;
                break missingId;
            }

            TextView label3 = (TextView) com.bumptech.glide.c_2.h(R.id.fourLabelNegative, view);
            if (label3 == null) {
                id = R.id.fourLabelNegative;
                break missingId;
            }

            TextView label4 = (TextView) com.bumptech.glide.c_2.h(R.id.fourLabelPositive, view);
            if (label4 == null) {
                id = R.id.fourLabelPositive;
                break missingId;
            }

            return new FourLabelBinding((ConstraintLayout) view, label1, label2, label3, label4, 0);
        }
        // getResourceName gives the full name in package:type/entry form, so the message ends
        // with, for example, id/fourLabelPositive when that view is the first one missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
