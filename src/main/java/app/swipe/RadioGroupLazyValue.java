/*
 * Defers creating an AdvancedRadioGroup helper until invoke() is called. The group and a type
 * selector are fixed at construction, and every call to invoke() makes the choice again from them.
 */
package app.swipe;

import com.torvavel.journal.core.utility.AdvancedRadioGroup;
import functions.Action;
import na.RuntimeHelpers;

public final class RadioGroupLazyValue implements Action {
    public final int type;
    public final AdvancedRadioGroup group;

    public RadioGroupLazyValue(AdvancedRadioGroup advancedRadioGroup, int type) {
        this.type = type;
        this.group = advancedRadioGroup;
    }

    // Type 0 builds the checked-change callback, any other type the hierarchy listener.
    @Override
    public final Object invoke() {
        int selector = this.type;
        AdvancedRadioGroup advancedRadioGroup = this.group;
        switch (selector) {
            default: {
                selector = AdvancedRadioGroup.SHARED_FLAG;
                RuntimeHelpers.checkNotNullParameter(advancedRadioGroup, "this$0");
                // A fresh listener comes back on each call, so a caller that needs one shared
                // instance must keep the result.
                return new RadioGroupHierarchyListener(advancedRadioGroup);
            }
            case 0: 
        }
        selector = AdvancedRadioGroup.SHARED_FLAG;
        RuntimeHelpers.checkNotNullParameter(advancedRadioGroup, "this$0");
        return AdvancedRadioGroup.checkedChangeListenerOf(advancedRadioGroup);
    }
}
