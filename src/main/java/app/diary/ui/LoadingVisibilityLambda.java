/*
 * A coroutine body that shows or hides DiaryFragment's loading view based on a captured integer.
 * create copies the two captured fields into a new instance bound to the given continuation.
 * invoke builds such an instance and runs its body at once. The body never suspends, so it
 * finishes in one pass.
 */
package app.diary.ui;

import android.view.View;

import com.torvavel.journal.ui.home.DiaryFragment;

import app.databinding.HomeFragmentBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadingVisibilityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int loadingVisibility;
    public final DiaryFragment fragment;

    public LoadingVisibilityLambda(int loadingVisibility, DiaryFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.loadingVisibility = loadingVisibility;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the captured fields and the new continuation carry
        // over.
        return new LoadingVisibilityLambda(this.loadingVisibility, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a CoroutineScope or the cast throws. The body's own return value is
        // discarded and Unit is returned.
        LoadingVisibilityLambda lambda = (LoadingVisibilityLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        h.a_2.k0(result);
        // the loading view is shown while the value is positive
        if (this.loadingVisibility > 0) {
            HomeFragmentBinding homeFragmentBinding = this.fragment.binding;
            // A null binding or view leaves nothing to change, so the call ends without effect.
            if (homeFragmentBinding != null) {
                View it = homeFragmentBinding.loadingView;
                if (it != null) {
                    it.setVisibility(0);
                }
            }
        } else {
            HomeFragmentBinding homeFragmentBinding2 = this.fragment.binding;
            if (homeFragmentBinding2 != null) {
                View it2 = homeFragmentBinding2.loadingView;
                if (it2 != null) {
                    it2.setVisibility(8);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
