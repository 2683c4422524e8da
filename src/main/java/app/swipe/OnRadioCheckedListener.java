/*
 * Callback receiving an AdvancedRadioGroup and a checked view id.
 */
package app.swipe;

import com.torvavel.journal.core.utility.AdvancedRadioGroup;

public interface OnRadioCheckedListener {
    public void onCheckedChanged(AdvancedRadioGroup group, int checkedId);
}
