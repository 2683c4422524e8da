/*
 * Turns a plain Function1 into a two-argument suspend lambda that hands a CoroutineScope to that
 * callback. invoke clones the lambda through create, which stores the scope in value, then runs
 * invokeSuspend once with Unit. The body never suspends, so the callback runs on the caller's
 * thread before invoke returns Unit.
 */
package app.journal.support;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import common.CoroutineUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.ArityLambdaImpl;

import kotlin.jvm.functions.Function1;
import app.functions.Function2;

public final class CallbackCoroutine extends ArityLambdaImpl implements Function2 {
    public final Function1 callback;
    public Object value;

    public CallbackCoroutine(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CallbackCoroutine callbackCoroutine = new CallbackCoroutine(this.callback, continuation);
        callbackCoroutine.value = obj;
        return callbackCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CallbackCoroutine callbackCoroutine = (CallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // value is set only by create; on an instance not made through create it is null and the
        // callback receives null.
        CoroutineScope coroutineScope2 = (CoroutineScope) this.value;
        this.callback.invoke(coroutineScope2);
        return Unit.INSTANCE;
    }
}
