package xc;

/**
 * Dagger's SingleCheck, filled field by field by the component: a is the provider, b the value,
 * c the not-yet-built mark.
 */
public final class c_2 implements b_2 {
    public static final Object c = new Object();
    public volatile b_2 a;
    public volatile Object b = c;

    @Override
    public final Object get() {
        Object value = b;
        if (value == c) {
            b_2 provider = a;
            if (provider == null) {
                return b;
            }
            value = provider.get();
            b = value;
            a = null;
        }
        return value;
    }
}
