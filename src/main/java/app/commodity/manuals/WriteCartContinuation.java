/*
 * Keeps the suspended state of OrderProductsStore.loadProductDetail and calls it again on
 * resumption, storing the resume value in result.
 */
package app.commodity.manuals;

public final class WriteCartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final OrderProductsStore this$0;

    public WriteCartContinuation(OrderProductsStore orderProductsStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = orderProductsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower resume-step bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadProductDetail(null, this);
    }
}
