/*
 * Watches an AdvancedRadioGroup's children so that radio buttons added anywhere beneath it get an
 * id and the group's checked-change listener. Direct radio children lose that listener when they
 * are removed. After its own work, each event is passed to an optional delegate, so another
 * hierarchy listener still receives the events.
 */
package app.swipe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.torvavel.journal.core.utility.AdvancedRadioGroup;
import na.RuntimeHelpers;

public final class RadioGroupHierarchyListener
implements ViewGroup.OnHierarchyChangeListener {
    /**
     * A null delegate means nothing is forwarded; set it to chain another listener after this one.
     */
    public ViewGroup.OnHierarchyChangeListener delegate;
    public final AdvancedRadioGroup group;

    public RadioGroupHierarchyListener(AdvancedRadioGroup advancedRadioGroup) {
        this.group = advancedRadioGroup;
    }

    // Gives every radio button in the subtree an id and the group's checked-change listener.
    public final void attachCheckListener(View view) {
        RuntimeHelpers.checkNotNullParameter(view, "view");
        // Only buttons still at View.NO_ID get a generated id; an existing id is kept.
        if (view instanceof RadioButton && view.getId() == -1) {
            view.setId(View.generateViewId());
        }
        if (view instanceof RadioButton) {
            ((RadioButton)view).setOnCheckedChangeListener(AdvancedRadioGroup.checkedChangeListenerOf(this.group));
        }
        // The recursion reaches buttons nested inside containers. For example, a layout holding
        // two RadioButtons inside the group gets both buttons wired.
        if (view instanceof ViewGroup && ((ViewGroup)view).getChildCount() != 0) {
            int childCount = ((ViewGroup)view).getChildCount();
            for (int index = 0; index < childCount; index++) {
                View child = ((ViewGroup)view).getChildAt(index);
                RuntimeHelpers.checkNotNullExpressionValue(child, "getChildAt(...)");
                this.attachCheckListener(child);
            }
        }
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        RuntimeHelpers.checkNotNullParameter(parent, "parent");
        RuntimeHelpers.checkNotNullParameter(child, "child");
        this.attachCheckListener(child);
        AdvancedRadioGroup advancedRadioGroup = this.group;
        if (parent == advancedRadioGroup && child instanceof RadioButton) {
            if (child.getId() == -1) {
                child.setId(View.generateViewId());
            }
            ((RadioButton)child).setOnCheckedChangeListener(AdvancedRadioGroup.checkedChangeListenerOf(advancedRadioGroup));
        }
        // The delegate is called after the group's own wiring, so it sees buttons that already
        // have ids and listeners.
        ViewGroup.OnHierarchyChangeListener listener = this.delegate;
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        RuntimeHelpers.checkNotNullParameter(parent, "parent");
        // Only direct radio children are unwired; buttons inside a removed container keep their
        // listener.
        if (parent == this.group && child instanceof RadioButton) {
            ((RadioButton)child).setOnCheckedChangeListener(null);
        }
        ViewGroup.OnHierarchyChangeListener listener = this.delegate;
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
