/*
 * Keeps the suspended state of OrderProductsStore.loadAccessories and calls back into it on
 * resumption, with the resume value stored in result.
 */
package app.commodity.manuals;

public final class ReadCartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final OrderProductsStore this$0;

    public ReadCartContinuation(OrderProductsStore orderProductsStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = orderProductsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the lower resume-step bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAccessories(null, this);
    }
}
