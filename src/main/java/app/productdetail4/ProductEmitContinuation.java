/*
 * Holds the suspended state of OrderIntentMapper.emit. result and label carry the resume value and
 * resume point, and invokeSuspend calls emit again with this frame to continue.
 */
package app.productdetail4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.order.flow.OrderIntentMapper;

public final class ProductEmitContinuation extends ContinuationImpl {

    public final OrderIntentMapper collector;

    public Object result;
    public int label;

    public ProductEmitContinuation(OrderIntentMapper orderIntentMapper, Continuation continuation) {
        super(continuation);
        this.collector = orderIntentMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label tells emit that this is a resume, so it reuses the frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
