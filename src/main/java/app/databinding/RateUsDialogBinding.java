/*
 * Inflates the rate-us dialog and finds its rating view and two buttons by id. The only way in is
 * inflate, which takes no parent, so the root is always built detached and the caller must attach
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavel.journal.R;
import com.torvavel.journal.core.utility.DragRatingView;

import p2.ViewBinding;

/** Binding of layout rate_us_dialog: the rating faces, the later and the rate buttons. */
public final class RateUsDialogBinding implements ViewBinding {

    public final LinearLayout root;
    public final DragRatingView dragRatingView;
    public final TextView tvLater;
    public final TextView tvRateUs;

    private RateUsDialogBinding(View root) {
        this.root = (LinearLayout) root;
        this.dragRatingView = root.findViewById(R.id.dragRatingView);
        this.tvLater = root.findViewById(R.id.tvLater);
        this.tvRateUs = root.findViewById(R.id.tvRateUs);
    }

    public static RateUsDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater ignores the root's layout_ attributes, so the root has
        // no layout params until the caller adds it to a container.
        return new RateUsDialogBinding(inflater.inflate(R.layout.rate_us_dialog, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
