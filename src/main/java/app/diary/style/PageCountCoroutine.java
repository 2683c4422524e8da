/*
 * Coroutine body that writes the unlock dialog's countdown into its tvCountdown text, formatting
 * the loading_seconds string with the fragment's current countdownSeconds. It finishes in one step
 * without suspending. create builds a fresh copy bound to the same fragment, and invoke runs that
 * copy at once with Unit.
 */
package app.diary.style;

import app.databinding.UnlockBackgroundBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import common.CoroutineUtils;
import com.torvavel.journal.R;

public final class PageCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnlockBackgroundDialog fragment;

    public PageCountCoroutine(UnlockBackgroundDialog fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PageCountCoroutine(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((PageCountCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        UnlockBackgroundBinding unlockBackgroundBinding = this.fragment._binding;
        // A null binding means the dialog's view is absent, so the update is skipped and null is
        // returned in place of the binding.
        if (unlockBackgroundBinding != null) {
            // Example: with countdownSeconds at 5, the resource is formatted with the single
            // argument 5.
            String string = this.fragment.getString(R.string.loading_seconds, new Integer(this.fragment.countdownSeconds));
            unlockBackgroundBinding.tvCountdown.setText(string);
        }
        return unlockBackgroundBinding;
    }
}
