/*
 * Suspend lambda that runs its stored Function0 once when invoked with a coroutine scope and
 * continuation. invoke builds a fresh copy via create and drives invokeSuspend directly with Unit;
 * the body has no suspension point, so the action runs synchronously before Unit is returned.
 */
package app.diary.background;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import h.a_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function0;
import td.Function2;

public final class DelayedInvokeCoroutine extends SuspendLambda implements Function2 {
    public final Function0 action;

    public DelayedInvokeCoroutine(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a new instance bound to the given continuation, sharing the same action.
        return new DelayedInvokeCoroutine(action, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DelayedInvokeCoroutine delayedInvokeCoroutine = (DelayedInvokeCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        delayedInvokeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a_2.k0(result);
        action.invoke();
        return Unit.INSTANCE;
    }
}
