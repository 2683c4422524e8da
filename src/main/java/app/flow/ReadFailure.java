/*
 * ChannelResult for a failed read that holds its non-null exception and keeps the given version,
 * where FinalFailure uses Integer.MAX_VALUE.
 */
package app.flow;

import na.Intrinsics;

public final class ReadFailure extends ChannelResult {
    public final Throwable exception;

    public ReadFailure(Throwable readException, int version) {
        super(version);
        Intrinsics.checkNotNullParameter(readException, "readException");
        this.exception = readException;
    }
}
