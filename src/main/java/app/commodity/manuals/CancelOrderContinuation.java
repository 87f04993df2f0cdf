/*
 * Keeps the suspended state of CommodityManualsRepository.getUserManualsLanding and calls back
 * into it on resumption, with the resume value in result.
 */
package app.commodity.manuals;

public final class CancelOrderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CommodityManualsRepository this$0;

    public CancelOrderContinuation(CommodityManualsRepository commodityManualsRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = commodityManualsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null goes in place of the argument and this object as continuation; any return,
        // COROUTINE_SUSPENDED included, passes back unchanged.
        return this.this$0.getUserManualsLanding(null, this);
    }
}
