/*
 * Holds the paused state of OrderIntentMapper.emit. When resumed, it records the result and calls
 * emit again with itself, so that the call continues from where it stopped.
 */
package app.productdetail4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.order.flow.OrderIntentMapper;

public final class OrderIntentUpdateContinuation extends ContinuationImpl {

    public final OrderIntentMapper collector;

    public Object result;
    public int label;

    public OrderIntentUpdateContinuation(OrderIntentMapper orderIntentMapper, Continuation continuation) {
        super(continuation);
        this.collector = orderIntentMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells emit that it is being resumed; the lower bits keep its step.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
