/*
 * Records where CartItemFlow's emit paused, then re-enters that same emit when the coroutine
 * resumes. It passes null in place of the emitted value.
 */
package app.cart.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BufferedRetryContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final CartItemFlow owner;
    public int stateLabel;

    public BufferedRetryContinuation(CartItemFlow cartItemFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cartItemFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Only the top bit is set here; the lower label bits that emit left are kept as they were.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
