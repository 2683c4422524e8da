package app.flow;

/**
 * A state of a data store's in-memory value: uninitialized, data, a read failure or the final
 * failure, each with the version it was reached at.
 */
public abstract class ChannelResult {
    public final int version;

    public ChannelResult(int version) {
        this.version = version;
    }
}
