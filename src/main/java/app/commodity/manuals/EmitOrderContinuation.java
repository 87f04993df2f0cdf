/*
 * Keeps the suspended state of OrdersCollector.emit, holding a FlowCollector in L$0 and an int in
 * I$0 next to result and label.
 */
package app.commodity.manuals;

public final class EmitOrderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.flow.FlowCollector L$0;
    public int I$0;
    public Object result;
    public int label;
    public final OrdersCollector this$0;

    public EmitOrderContinuation(OrdersCollector ordersCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = ordersCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits as the resume step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
