package app.checkbox;

import com.google.android.material.checkbox.MaterialCheckBox;

/** Told when the user toggles a settings checkbox. */
public interface OnCheckBoxClickListener {
    void onCheckBoxClicked(MaterialCheckBox checkBox);
}
