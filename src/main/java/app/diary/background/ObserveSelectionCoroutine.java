/*
 * Coroutine body, launched by BackgroundLookupAction kind 0, that connects the fragment's list to
 * the view-model state matching its tab. It reads pendingIndex once and passes the view lifecycle
 * owner and a CallbackAdapter wrapping a BackgroundLookupAction to that state's e method, so later
 * updates rebuild the adapter's list. It does not suspend and returns Unit.
 */
package app.diary.background;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.j0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import h.a_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import td.Function2;

public final class ObserveSelectionCoroutine extends SuspendLambda implements Function2 {
    public final BackgroundTabFragment fragment;

    public ObserveSelectionCoroutine(BackgroundTabFragment backgroundTabFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = backgroundTabFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ObserveSelectionCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ObserveSelectionCoroutine observeSelectionCoroutine = (ObserveSelectionCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observeSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a_2.k0(result);
        BackgroundTabFragment backgroundTabFragment = fragment;
        // pendingIndex must already hold the position argument; it is assigned before this
        // coroutine is launched.
        int pendingIndex = backgroundTabFragment.pendingIndex;
        // 0 maps to diaryState with lookup kind 1 (image list), and 1 to selectionState with kind
        // 2 (color list).
        if (pendingIndex == 0) {
            j0_2 diaryState = backgroundTabFragment.getViewModel().diaryState;
            LifecycleOwner viewLifecycleOwner = backgroundTabFragment.getViewLifecycleOwner();
            BackgroundLookupAction lookupAction = new BackgroundLookupAction(1, backgroundTabFragment);
            diaryState.e(viewLifecycleOwner, new CallbackAdapter(0, lookupAction));
        } else if (pendingIndex == 1) {
            j0_2 colorState = backgroundTabFragment.getViewModel().selectionState;
            LifecycleOwner viewLifecycleOwner2 = backgroundTabFragment.getViewLifecycleOwner();
            BackgroundLookupAction lookupAction = new BackgroundLookupAction(2, backgroundTabFragment);
            colorState.e(viewLifecycleOwner2, new CallbackAdapter(0, lookupAction));
        } else {
            j0_2 gradientState = backgroundTabFragment.getViewModel().bgState;
            LifecycleOwner viewLifecycleOwner3 = backgroundTabFragment.getViewLifecycleOwner();
            BackgroundLookupAction lookupAction = new BackgroundLookupAction(3, backgroundTabFragment);
            gradientState.e(viewLifecycleOwner3, new CallbackAdapter(0, lookupAction));
        }
        return Unit.INSTANCE;
    }
}
