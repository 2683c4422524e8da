package ld;

/**
 * Stands for kotlin.coroutines.intrinsics.CoroutineSingletons; its callers only keep the marker in
 * a local, so it is not the library's own COROUTINE_SUSPENDED value.
 */
public enum a_2 {
    COROUTINE_SUSPENDED
}
