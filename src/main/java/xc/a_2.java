/*
 * Makes a provider build its value once and reuse it; a() returns a provider already of this class
 * unchanged, so it is never wrapped twice.
 */
package xc;

import dagger.internal.DoubleCheck;

/** Dagger's DoubleCheck: a(provider) is DoubleCheck.provider. */
public final class a_2 implements b_2 {
    private final dagger.internal.Provider<Object> delegate;

    private a_2(b_2 provider) {
        this.delegate = DoubleCheck.provider(provider);
    }

    @Override
    public final Object get() {
        return delegate.get();
    }

    public static b_2 a(b_2 provider) {
        return provider instanceof a_2 ? provider : new a_2(provider);
    }
}
