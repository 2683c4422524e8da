package app.flow;

/**
 * The value read from the store, with its hash code at read time.
 */
public final class DataState extends ChannelResult {
    public final Object value;
    public final int hashCode;

    public DataState(Object value, int hashCode, int version) {
        super(version);
        this.value = value;
        this.hashCode = hashCode;
    }
}
