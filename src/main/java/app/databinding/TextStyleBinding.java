/*
 * Inflates text_style_sheet and gathers its ten controls besides the root into one object. inflate
 * does every id lookup itself and feeds the results to the public constructor by position. The
 * constructor only stores what it gets, so it can also wrap views obtained elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torvavel.journal.R;
import com.torvavel.journal.core.utility.AdvancedRadioGroup;

import p2.ViewBinding;

/**
 * Binding of the text style sheet: close and done icons, the bold / italic / underline boxes, the
 * font and bullet buttons, the colour list and the alignment and size groups.
 */
public final class TextStyleBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView closeBottomSheet;

    public final ImageView tickBottomSheet;

    public final MaterialCheckBox boldCheckBox;

    public final MaterialCheckBox italicCheckBox;

    public final MaterialCheckBox underlineCheckBox;

    public final TextView fontButton;

    public final TextView bulletButton;

    public final RecyclerView colorRecyclerView;

    public final AdvancedRadioGroup alignmentGroup;

    public final AdvancedRadioGroup sizeGroup;

    public TextStyleBinding(ConstraintLayout root, ImageView closeBottomSheet, ImageView tickBottomSheet, MaterialCheckBox boldCheckBox, MaterialCheckBox italicCheckBox, MaterialCheckBox underlineCheckBox,
            TextView fontButton, TextView bulletButton, RecyclerView colorRecyclerView, AdvancedRadioGroup alignmentGroup, AdvancedRadioGroup sizeGroup) {
        this.root = root;
        this.closeBottomSheet = closeBottomSheet;
        this.tickBottomSheet = tickBottomSheet;
        this.boldCheckBox = boldCheckBox;
        this.italicCheckBox = italicCheckBox;
        this.underlineCheckBox = underlineCheckBox;
        this.fontButton = fontButton;
        this.bulletButton = bulletButton;
        this.colorRecyclerView = colorRecyclerView;
        this.alignmentGroup = alignmentGroup;
        this.sizeGroup = sizeGroup;
    }

    public static TextStyleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the sheet's own root. It is attached to
        // the parent below only on request, and parent must then be non-null.
        View view = inflater.inflate(R.layout.text_style_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // findViewById infers its return type from the matching constructor parameter, so the ids
        // must follow the parameters in order. A mismatch would compile and then either throw
        // ClassCastException or fill the wrong field. An id missing from the layout yields null in
        // that field rather than an error here.
        return new TextStyleBinding((ConstraintLayout) view, view.findViewById(R.id.close_bottom_sheet), view.findViewById(R.id.tick_bottom_sheet),
                view.findViewById(R.id.boldCheckBox), view.findViewById(R.id.italicCheckBox), view.findViewById(R.id.underlineCheckBox),
                view.findViewById(R.id.fontButton), view.findViewById(R.id.bulletButton), view.findViewById(R.id.colorRecyclerView),
                view.findViewById(R.id.alignmentGroup), view.findViewById(R.id.sizeGroup));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
