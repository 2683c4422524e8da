/*
 * ChannelResult that marks a terminal failure and holds its non-null exception; it passes
 * Integer.MAX_VALUE to the ChannelResult constructor, where ReadFailure passes a version.
 */
package app.flow;

import na.Intrinsics;

public final class FinalFailure extends ChannelResult {
    public final Throwable exception;

    public FinalFailure(Throwable finalException) {
        super(Integer.MAX_VALUE);
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.exception = finalException;
    }
}
