package app.flow;

/**
 * The store has not been read yet.
 */
public final class UninitializedState extends ChannelResult {
    public static final UninitializedState INSTANCE = new UninitializedState();

    private UninitializedState() {
        super(-1);
    }
}
