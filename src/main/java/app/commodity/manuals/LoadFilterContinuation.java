package app.commodity.manuals;

/**
 * Resume frame for cancelOrder; the sign bit on label marks a re-entry.
 */
public final class LoadFilterContinuation extends be1.c_2 {
    public Object result;
    public int label;
    public final CancelOrderFlow this$0;

    public LoadFilterContinuation(CancelOrderFlow cancelOrderFlow, be1.c_2 continuation) {
        super(continuation);
        this.this$0 = cancelOrderFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancelOrder(null, null, this);
    }
}
