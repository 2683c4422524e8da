package app.ui.feedback;

import text.StringUtils;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ChipFormBinding;
import app.journal.support.AppUtils;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.mine.FeedbackActivity;

/**
 * FeedbackTextWatcher — enables the button and tints it with one theme attribute
 * when the input holds non-blank text, and disables it and tints it with another otherwise.
 */
public final class FeedbackTextWatcher implements TextWatcher {

    public final ChipFormBinding binding;
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(ChipFormBinding binding, FeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No operation required
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // No operation required
    }

    /**
     * Runs after every edit. A null or whitespace-only input disables the button, so at least one
     * non-blank character is needed. Each branch sets the enabled state and the tint together so
     * they never disagree.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        // Toggle button interaction state and theme-driven background tinting
        if (s != null && !StringUtils.isBlank(s)) {
            binding.button.setEnabled(true);
            // The tint is resolved from the activity's theme on every change, so it follows the
            // theme in use.
            int activeColor = AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium, activity);
            binding.button.setBackgroundTintList(ColorStateList.valueOf(activeColor));
        } else {
            binding.button.setEnabled(false);
            int inactiveColor = AppUtils.resolveThemeAttribute(R.attr.themeColorDisabled, activity);
            binding.button.setBackgroundTintList(ColorStateList.valueOf(inactiveColor));
        }
    }
}
