package holder;

/**
 * A value shared with a lambda that may replace it (kotlin.jvm.internal.Ref.ObjectRef).
 */
public final class ValueHolder {
    public Object value;
}
