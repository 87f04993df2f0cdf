/*
 * Saved state for a suspended emit call on an OrderIntentMapper, letting that call resume where it
 * left off.
 */
package app.productdetail4;

import kotlin.coroutines.Continuation;
import app.order.flow.OrderIntentMapper;

public final class StateEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OrderIntentMapper collector;
    public Object result;
    public int label;

    public StateEmitContinuation(OrderIntentMapper orderIntentMapper, Continuation continuation) {
        super(continuation);
        this.collector = orderIntentMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as a resumption when emit is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
