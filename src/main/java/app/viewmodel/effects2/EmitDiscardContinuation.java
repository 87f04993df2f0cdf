/*
 * Suspension frame for a call to the held CoroutineStateDispatcher's emit; resuming stores the
 * result, flags the state and calls emit again with this frame.
 */
package app.viewmodel.effects2;

import account.CoroutineStateDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitDiscardContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final CoroutineStateDispatcher dispatcher;

    public EmitDiscardContinuation(CoroutineStateDispatcher coroutineStateDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dispatcher = coroutineStateDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so lower state bits are kept.
        this.stateBits |= Integer.MIN_VALUE;
        // The value argument is null; the resumed result reaches emit only through this frame.
        return this.dispatcher.emit(null, this);
    }
}
