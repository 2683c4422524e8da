/*
 * Holds a chip group, a chip, a text input, an image, a progress bar and a button from one
 * inflated layout, and returns its ConstraintLayout root from getRoot; inflate is the factory
 * shown that builds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.torvavel.journal.R;

import p2.ViewBinding;

public final class ChipFormBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ChipGroup chipGroup;

    public final Chip chip;

    public final TextInputEditText input;

    public final AppCompatImageView avatar;

    public final ProgressBar progressBar;

    public final AppCompatButton button;

    public ChipFormBinding(ConstraintLayout root, ChipGroup chipGroup, Chip chip, TextInputEditText input, AppCompatImageView avatar, ProgressBar progressBar, AppCompatButton button) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.chip = chip;
        this.input = input;
        this.avatar = avatar;
        this.progressBar = progressBar;
        this.button = button;
    }

    /** Inflates layout activity_feedback; chip is the Other Suggestions chip, which needs a description. */
    public static ChipFormBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must place the
        // returned root itself, for example with setContentView.
        View root = inflater.inflate(R.layout.activity_feedback, null, false);
        // Each findViewById result goes straight into the constructor with no null check, so a
        // missing id leaves its field null, and the root cast throws ClassCastException if the
        // layout root is not a ConstraintLayout.
        return new ChipFormBinding((ConstraintLayout) root, root.findViewById(R.id.chipGroup), root.findViewById(R.id.chipOtherSuggestions),
                root.findViewById(R.id.etDescription), root.findViewById(R.id.back_button), root.findViewById(R.id.progressCircular),
                root.findViewById(R.id.buttonSubmit));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
