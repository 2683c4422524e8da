/*
 * Continuation frame for ChannelCore.receiveInternal that keeps the owner and the fields that call
 * saves across a suspension, and re-enters that call when resumed.
 */
package app.flow;

import ce.Channel;
import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChannelContinuation extends ContinuationImpl {
    public Object result;
    public final ChannelCore owner;
    public Channel parent;
    public Object lastResult;
    public ChannelCore label;
    public int channel;

    public ChannelContinuation(ChannelCore owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the top bit of channel, keeping its lower bits, before handing this frame back to
        // receiveInternal with null as the second argument.
        this.channel |= Integer.MIN_VALUE;
        return ChannelCore.receiveInternal(this.owner, null, this);
    }
}
