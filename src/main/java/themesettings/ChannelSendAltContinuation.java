/*
 * Keeps the state of a suspended CoroutineStateDispatcher.emit call: the dispatcher, an integer
 * label and the value delivered when the coroutine resumes.
 */
package themesettings;

import account.CoroutineStateDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ChannelSendAltContinuation extends ContinuationImpl {

    public final CoroutineStateDispatcher channel;
    public int label;
    public Object result;

    public ChannelSendAltContinuation(CoroutineStateDispatcher channel, Continuation continuation) {
        super(continuation);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        // invokeSuspend stores the resumed value first, then hands this same frame back to emit
        // along with a null item.
        this.result = p0;
        // Flags this frame as resumed in the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.channel.emit(null, this);
    }
}
