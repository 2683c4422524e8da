package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import p2.ViewBinding;

/**
 * One class for two layouts: a theme row (layout about: card, image, main card) and the unlock
 * sheet (description, OK and title texts). In both the root is passed again as rootLayout; fields
 * the layout lacks stay null.
 */
public final class AboutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final CardView cardBg;

    public final ImageView image;

    public final ConstraintLayout rootLayout;

    public final CardView mainCardLayout;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView okButton;

    public final AppCompatTextView titleText;

    public AboutBinding(ConstraintLayout root, CardView cardBg, ImageView image, ConstraintLayout rootLayout, CardView mainCardLayout) {
        this.root = root;
        this.cardBg = cardBg;
        this.image = image;
        this.rootLayout = rootLayout;
        this.mainCardLayout = mainCardLayout;
        this.descriptionText = null;
        this.okButton = null;
        this.titleText = null;
    }

    public AboutBinding(ConstraintLayout root, ConstraintLayout rootLayout, AppCompatTextView descriptionText, AppCompatTextView okButton, AppCompatTextView titleText) {
        this.root = root;
        this.cardBg = null;
        this.image = null;
        this.rootLayout = rootLayout;
        this.mainCardLayout = null;
        this.descriptionText = descriptionText;
        this.okButton = okButton;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
