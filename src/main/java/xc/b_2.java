package xc;

/** Dagger's Provider (dagger.internal.Provider). */
public interface b_2 extends dagger.internal.Provider<Object> {
}
