/*
 * Handles clicks on the bold, italic and underline checkboxes of the style sheet, chosen by which:
 * 0 is bold, 1 is italic and any other value is underline. Each click copies the clicked box's
 * checked state into the shared TextStyleModel and clears the other two flags, so at most one
 * stays set. It then has the sheet's view model apply the matching one-letter tag.
 */
package app.diary.style;

import android.view.View;

import app.databinding.TextStyleBinding;

import com.torvavel.journal.ui.models.TextStyleModel;
import com.google.android.material.checkbox.MaterialCheckBox;

import na.k_2;

public final class TextStyleClickListener implements View.OnClickListener {

    public final int which;
    public final TextStyleModel textStyleModel;
    public final StyleBottomSheet fragment;

    public TextStyleClickListener(TextStyleModel textStyleModel, StyleBottomSheet styleBottomSheet, int which) {
        this.which = which;
        this.textStyleModel = textStyleModel;
        this.fragment = styleBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        StyleBottomSheet styleBottomSheet = this.fragment;
        TextStyleModel textStyleModel = this.textStyleModel;
        switch (which) {
            case 0: {
                int defaultIndex = StyleBottomSheet.DEFAULT_INDEX;
                k_2.r(textStyleModel, "$textStyleModel");
                k_2.r(styleBottomSheet, "this$0");
                TextStyleBinding binding = styleBottomSheet.binding;
                MaterialCheckBox boldCheckBox = binding != null ? binding.boldCheckBox : null;
                // A missing binding or checkbox reads as unchecked, so bold is turned off rather
                // than left as it was.
                textStyleModel.setBold(boldCheckBox != null && boldCheckBox.isChecked());
                // The three styles are exclusive in the model: setting one resets the other two,
                // though their checkboxes are not touched here.
                textStyleModel.setItalic(false);
                textStyleModel.setUnderLine(false);
                // The same tag b is sent whether bold was switched on or off; the on/off state
                // travels in the model's flags.
                styleBottomSheet.getViewModel().applyTextStyle("b");
                return;
            }
            case 1: {
                int defaultIndex = StyleBottomSheet.DEFAULT_INDEX;
                k_2.r(textStyleModel, "$textStyleModel");
                k_2.r(styleBottomSheet, "this$0");
                TextStyleBinding binding = styleBottomSheet.binding;
                MaterialCheckBox italicCheckBox = binding != null ? binding.italicCheckBox : null;
                textStyleModel.setItalic(italicCheckBox != null && italicCheckBox.isChecked());
                textStyleModel.setBold(false);
                textStyleModel.setUnderLine(false);
                styleBottomSheet.getViewModel().applyTextStyle("i");
                return;
            }
            default: {
                int defaultIndex = StyleBottomSheet.DEFAULT_INDEX;
                k_2.r(textStyleModel, "$textStyleModel");
                k_2.r(styleBottomSheet, "this$0");
                TextStyleBinding binding = styleBottomSheet.binding;
                MaterialCheckBox underlineCheckBox = binding != null ? binding.underlineCheckBox : null;
                textStyleModel.setUnderLine(underlineCheckBox != null && underlineCheckBox.isChecked());
                textStyleModel.setBold(false);
                textStyleModel.setItalic(false);
                // As with bold and italic, the tag u alone does not say whether underline was
                // turned on or off.
                styleBottomSheet.getViewModel().applyTextStyle("u");
                return;
            }
        }
    }
}
