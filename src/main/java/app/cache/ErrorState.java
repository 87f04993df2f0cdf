/*
 * Holds the state of a suspended ChannelUtils.consume call and keeps an ActionChannel across
 * suspension. Here the resume result goes into value, and the field state acts as the label.
 */
package app.cache;

import app.ui2.ChannelUtils;
import channels.ActionChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorState extends ContinuationImpl {
    public ActionChannel channel;
    public Object value;
    public int state;

    public ErrorState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resumption.
        this.state |= Integer.MIN_VALUE;
        return ChannelUtils.consume(null, null, this);
    }
}
