package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torvavel.journal.R;

import p2.ViewBinding;

/** Binding of the text style sheet: close and done icons and the bold / italic / underline boxes. */
public final class TextStyleBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView closeBottomSheet;

    public final ImageView tickBottomSheet;

    public final MaterialCheckBox boldCheckBox;

    public final MaterialCheckBox italicCheckBox;

    public final MaterialCheckBox underlineCheckBox;

    public TextStyleBinding(ConstraintLayout root, ImageView closeBottomSheet, ImageView tickBottomSheet, MaterialCheckBox boldCheckBox, MaterialCheckBox italicCheckBox, MaterialCheckBox underlineCheckBox) {
        this.root = root;
        this.closeBottomSheet = closeBottomSheet;
        this.tickBottomSheet = tickBottomSheet;
        this.boldCheckBox = boldCheckBox;
        this.italicCheckBox = italicCheckBox;
        this.underlineCheckBox = underlineCheckBox;
    }

    public static TextStyleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.text_style_sheet, parent, attachToParent);
        return new TextStyleBinding((ConstraintLayout) view, view.findViewById(R.id.close_bottom_sheet), view.findViewById(R.id.tick_bottom_sheet),
                view.findViewById(R.id.boldCheckBox), view.findViewById(R.id.italicCheckBox), view.findViewById(R.id.underlineCheckBox));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
