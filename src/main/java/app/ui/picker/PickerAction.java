/*
 * A single Action whose invoke behaviour is chosen by type, with first and second holding the
 * captured objects for that case. Type 0 opens the picker activity's bottom sheet for a view. Type
 * 1 schedules a reward callback on a fragment's lifecycle scope and closes its reward dialog.
 * Every other type builds a GestureDetector for a swipe listener. Types 0 and 1 return Unit, but
 * the last case returns the detector itself, so callers must know which type they created.
 */
package app.ui.picker;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.work.ContextUtils;

import coroutines.Dispatchers;

import com.torvavel.journal.core.naraeimagepicker.activity.NaraePickerActivity;
import com.utils.OnSwipeTouchListener;

import kotlin.Unit;

import dispatch.IoDispatcher;

import shared.Checks;

import common.CoroutineUtils;

import gesture.GestureCallback;

import kotlinx.coroutines.CoroutineDispatcher;

import app.diary.background.BackgroundTabFragment;
import app.diary.background.DelayedInvokeCoroutine;

import functions.Action;

public final class PickerAction implements Action {
    public final int type;
    public final Object first;
    public final Object second;

    public PickerAction(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        // The casts below throw ClassCastException when first or second does not match the type
        // given to the constructor.
        switch (type) {
            case 0:
                NaraePickerActivity activity = (NaraePickerActivity) first;
                int i = NaraePickerActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(activity, "this$0");
                // In PickerClickListener this case is created with the clicked view, and only
                // after PickerSet is found to hold images.
                Checks.checkNotNull(second);
                activity.displayBottomSheet((View) second);
                return unit;
            case 1:
                BackgroundTabFragment fragment = (BackgroundTabFragment) first;
                Action onRewardGranted = (Action) second;
                int i2 = BackgroundTabFragment.INIT_FLAG;
                Checks.checkNotNullParameter(fragment, "this$0");
                Checks.checkNotNullParameter(onRewardGranted, "$onRewardGranted");
                LifecycleCoroutineScope lifecycleScope = ContextUtils.getLifecycleScope(fragment);
                CoroutineDispatcher coroutineContextType = Dispatchers.DEFAULT;
                CoroutineUtils.launch(lifecycleScope, IoDispatcher.INSTANCE, 0, new DelayedInvokeCoroutine(onRewardGranted, null), 2);
                // The reward dialog may be absent, hence the null check; dismissAllowingStateLoss
                // also works after the fragment's state has been saved.
                DialogFragment dialog = fragment.rewardDialog;
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
                return unit;
            default:
                Context ctx = (Context) first;
                OnSwipeTouchListener listener = (OnSwipeTouchListener) second;
                Checks.checkNotNullParameter(ctx, "$ctx");
                Checks.checkNotNullParameter(listener, "this$0");
                return new GestureDetector(ctx, new GestureCallback(listener, 2));
        }
    }
}
