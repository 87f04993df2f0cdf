/*
 * Keeps the state of a suspended OrderIntentMapper.emit call. When the coroutine resumes,
 * invokeSuspend saves the delivered value, flags labelBits and calls emit again with a null
 * argument and this object, so emit continues through this continuation.
 */
package app.shoppinglist.savetolists;

import app.order.flow.OrderIntentMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final OrderIntentMapper collector;
    public int labelBits;
    public Object value;

    public FlowEmitContinuation(OrderIntentMapper orderIntentMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = orderIntentMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks this continuation as being resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
