/*
 * Immutable bundle of what one producer run needs: the transform function, the channel, the
 * current ChannelResult state and the caller's coroutine context.
 */
package app.flow;

import ce.Channel;
import ce.ChannelImpl;
import kotlin.coroutines.CoroutineContext;
import na.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ProducerParams {
    public final CoroutineContext callerContext;
    public final Channel channel;
    public final ChannelResult state;
    public final Function2 transform;

    /**
     * transform and callerContext are checked and fail at once if null, while channel and state
     * are stored unchecked; channel is accepted as a ChannelImpl but kept as a Channel.
     */
    public ProducerParams(Function2 transform, ChannelImpl channel, ChannelResult state, CoroutineContext callerContext) {
        Intrinsics.checkNotNullParameter(transform, "transform");
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.transform = transform;
        this.channel = channel;
        this.state = state;
        this.callerContext = callerContext;
    }
}
