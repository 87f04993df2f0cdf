/*
 * Keeps the suspended state of OrderSearchRepository.searchOrders, with a String in key beside
 * result and label, and calls it again on resumption.
 */
package app.commodity.manuals;

public final class LookupKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final OrderSearchRepository this$0;

    public LookupKeyContinuation(OrderSearchRepository orderSearchRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = orderSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null stands in for the argument; the return value passes back unchanged.
        return this.this$0.searchOrders(null, this);
    }
}
