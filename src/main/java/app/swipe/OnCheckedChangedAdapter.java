/*
 * Adapts a two-argument function to OnRadioCheckedListener. Each checked change calls the function
 * with the group and the checked id, after null checks on both the function and the group.
 */
package app.swipe;

import com.torvavel.journal.core.utility.AdvancedRadioGroup;
import kotlin.jvm.functions.Function2;
import na.RuntimeHelpers;

public final class OnCheckedChangedAdapter
implements OnRadioCheckedListener {
    public final Function2 listener;

    public OnCheckedChangedAdapter(Function2 function2) {
        this.listener = function2;
    }

    @Override
    public final void onCheckedChanged(AdvancedRadioGroup radioGroup, int checkedId) {
        int flag = AdvancedRadioGroup.SHARED_FLAG;
        Function2 function2 = this.listener;
        RuntimeHelpers.checkNotNullParameter(function2, "$listener");
        RuntimeHelpers.checkNotNullParameter(radioGroup, "group");
        function2.invoke(radioGroup, checkedId);
    }
}
