/*
 * Keeps the suspended state of CancelOrderFlow.cancelOrder and calls it again on resumption, with
 * the resume value stored in result.
 */
package app.commodity.manuals;

public final class LoadFilterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CancelOrderFlow this$0;

    public LoadFilterContinuation(CancelOrderFlow cancelOrderFlow, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cancelOrderFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both parameters are passed as null, and the result is returned as is.
        return this.this$0.cancelOrder(null, null, this);
    }
}
