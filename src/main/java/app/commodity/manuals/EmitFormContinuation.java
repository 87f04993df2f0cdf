/*
 * Keeps the suspended state of OrdersCollector.emit and calls it again on resumption, with the
 * resume value kept in result.
 */
package app.commodity.manuals;

public final class EmitFormContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final OrdersCollector this$0;

    public EmitFormContinuation(OrdersCollector ordersCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = ordersCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value and returns whatever emit returns.
        return this.this$0.emit(null, this);
    }
}
