/*
 * Routes the three biometric authentication callbacks to hooks that do nothing by default, so a
 * subclass overrides only the outcomes it needs. The static members keep no state and need no call
 * order. Most forward their arguments unchanged to a library function and return or throw whatever
 * it does; P instead picks its context and start from the mask.
 */
package h;

import androidx.activity.ComponentActivity;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands for androidx.biometric.BiometricPrompt.AuthenticationCallback (Y = onAuthenticationError,
 * Z = onAuthenticationFailed, a0 = onAuthenticationSucceeded), with statics of the Kotlin runtime,
 * kotlinx.coroutines and Hilt merged in.
 */
public abstract class a_2 extends BiometricPrompt.AuthenticationCallback {

    /**
     * The framework-facing overrides only forward, so all behaviour lives in Y, Z and a0.
     */
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Y(errorCode, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        Z();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        a0(result);
    }

    /**
     * No-op unless overridden, like Z and a0.
     */
    public void Y(int errorCode, CharSequence errString) {
    }

    public void Z() {
    }

    public void a0(BiometricPrompt.AuthenticationResult result) {
    }

    // ResultKt.throwOnFailure
    public static void k0(Object result) {
        // For a failed kotlin.Result value this rethrows the held exception; for a success value
        // it returns normally.
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // BuildersKt.launch$default: mask bit 1 takes the empty context, bit 2 the default start
    public static Job P(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // Example: mask 3 ignores both context and start, giving EmptyCoroutineContext and
        // DEFAULT. Mask 0 with start 1 uses the given context and CoroutineStart.values()[1],
        // which is LAZY. With bit 2 clear, a start outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    // dagger Preconditions.checkNotNullFromProvides
    public static <T> T t(T instance) {
        // Throws NullPointerException when the instance is null; otherwise it returns that same
        // instance.
        return Preconditions.checkNotNullFromProvides(instance);
    }

    public static ViewModelProvider.Factory G(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        // Returns Hilt's view-model factory for the fragment, built around delegateFactory.
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory B(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        // Same as G, but scoped to the activity.
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    // CollectionsKt.throwIndexOverflow
    public static void j0() {
        // Always throws ArithmeticException and never returns.
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    // CollectionsKt.listOf
    public static <T> List<T> e(T... elements) {
        // Zero elements give an empty list.
        return CollectionsKt.listOf(elements);
    }

    // CollectionsKt.getLastIndex
    public static int J(List<?> list) {
        // Gives size minus one, so an empty list gives -1 and a three-element list gives 2.
        return CollectionsKt.getLastIndex(list);
    }

    // Boxing.boxInt
    public static Integer m(int value) {
        // Equivalent to Integer.valueOf, so small values come from the shared Integer cache.
        return Boxing.boxInt(value);
    }
}
