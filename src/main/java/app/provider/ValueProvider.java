package app.provider;

/**
 * A value computed on each call (the Lottie colour callbacks of ColorFilterProvider).
 */
public interface ValueProvider {
    Object getValue();
}
