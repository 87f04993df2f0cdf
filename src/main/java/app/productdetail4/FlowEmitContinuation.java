package app.productdetail4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.order.flow.OrderIntentMapper;

/**
 * Suspend state for the collector's emit; resuming stores the result and re-enters emit with this
 * frame.
 */
public final class FlowEmitContinuation extends ContinuationImpl {

    public final OrderIntentMapper collector;

    public Object result;
    public int label;

    public FlowEmitContinuation(OrderIntentMapper orderIntentMapper, Continuation continuation) {
        super(continuation);
        this.collector = orderIntentMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call so emit picks up this frame rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
