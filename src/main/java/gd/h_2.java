package gd;

/**
 * Stands for kotlin.Pair (final there, so not a subclass): b is first, c is second.
 */
public final class h_2 {
    public final Object b;
    public final Object c;

    public h_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }
}
