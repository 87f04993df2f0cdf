/*
 * Holds the suspension state of CoroutineStateDispatcher.emit. On resume, invokeSuspend saves the
 * incoming result, sets label's sign bit and re-enters emit, passing this continuation.
 */
package app.discussion.write;

import account.CoroutineStateDispatcher;

public final class DispatcherRelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineStateDispatcher dispatcher;

    public DispatcherRelayContinuation(CoroutineStateDispatcher dispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE flags the resumption while keeping the lower label bits.
        this.label |= Integer.MIN_VALUE;
        // emit's result is passed back as is, including the suspension marker.
        return this.dispatcher.emit(null, this);
    }
}
