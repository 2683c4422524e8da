package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.journal.core.utility.AdvancedRadioGroup;

import p2.ViewBinding;

/**
 * Binding of the settings pickers (dialog_time_format and dialog_first_day): three option rows,
 * each with a radio and a label, the radio group, and the close and apply texts. The two layouts
 * list their views in different orders, hence the two constructors.
 */
public final class OptionButtons implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout firstOption;
    public final ConstraintLayout secondOption;
    public final ConstraintLayout thirdOption;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final AdvancedRadioGroup radioGroup;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    /** dialog_time_format: option labels first/second/fifth text, close third, apply fourth. */
    public OptionButtons(ConstraintLayout root, ConstraintLayout firstOption, ConstraintLayout secondOption,
            RadioButton firstRadio, RadioButton secondRadio, AdvancedRadioGroup radioGroup, RadioButton thirdRadio,
            ConstraintLayout thirdOption, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, TextView fifthText) {
        this.root = root;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.radioGroup = radioGroup;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /** dialog_first_day: close first text, option labels second/third/fifth text, apply fourth. */
    public OptionButtons(ConstraintLayout root, ConstraintLayout firstOption, AdvancedRadioGroup radioGroup,
            RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, ConstraintLayout secondOption,
            ConstraintLayout thirdOption, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, TextView fifthText) {
        this(root, firstOption, secondOption, firstRadio, secondRadio, radioGroup, thirdRadio, thirdOption,
                firstText, secondText, thirdText, fourthText, fifthText);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
