/*
 * Inflates the pattern lock layout and looks up each view by id, keeping typed references. The
 * pattern view and subtitle also go to the shared ActivityLockBinding base, so lock code can drive
 * either lock kind through the base.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityLockBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.torvavel.journal.R;

/**
 * The pattern lock screen (layout activity_pattern_lock).
 */
public final class PatternLockBinding extends ActivityLockBinding {

    public final ConstraintLayout root;

    public final PatternLockView patternView;

    public final TextView subtitleText;

    public final TextView titleText;

    public final LinearLayout pinLayout;

    public final ImageView backButton;

    public final ImageView fingerprintButton;

    public final TextView forgotText;

    public PatternLockBinding(ConstraintLayout root, PatternLockView patternView, TextView subtitleText, TextView titleText,
            LinearLayout pinLayout, ImageView backButton, ImageView fingerprintButton, TextView forgotText) {
        // The base takes the input view first and the subtitle second, the same order
        // PinLockBinding uses.
        super(patternView, subtitleText);
        this.root = root;
        this.patternView = patternView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.pinLayout = pinLayout;
        this.backButton = backButton;
        this.fingerprintButton = fingerprintButton;
        this.forgotText = forgotText;
    }

    public static PatternLockBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the returned view is the layout's own root and is attached
        // nowhere.
        View view = inflater.inflate(R.layout.activity_pattern_lock, null, false);
        // The title field is bound to the view with id patternTitleText, not titleText; any id
        // missing from the layout leaves its field null.
        return new PatternLockBinding((ConstraintLayout) view, view.findViewById(R.id.patternView), view.findViewById(R.id.subtitleText),
                view.findViewById(R.id.patternTitleText), view.findViewById(R.id.pinLayout), view.findViewById(R.id.backButton),
                view.findViewById(R.id.fingerprintButton), view.findViewById(R.id.forgotText));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
