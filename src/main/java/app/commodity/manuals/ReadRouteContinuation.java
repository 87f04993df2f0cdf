/*
 * Keeps the suspended state of OrdersViewModel.getQrPayment and calls back into it on resumption,
 * with the resume value kept in result.
 */
package app.commodity.manuals;

public final class ReadRouteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final OrdersViewModel this$0;

    public ReadRouteContinuation(OrdersViewModel ordersViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ordersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set; the lower bits hold the resume step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getQrPayment(null, this);
    }
}
