package kd;

import kotlin.coroutines.Continuation;

/**
 * Stands for kotlin.coroutines.Continuation.
 */
public interface e_2<T> extends Continuation<T> {
}
