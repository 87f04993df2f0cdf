/*
 * Keeps the suspended state of CommodityManualsRepository.getNextProducts and calls it again on
 * resumption, saving the resume value in result first.
 */
package app.commodity.manuals;

public final class ReadOrderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CommodityManualsRepository this$0;

    public ReadOrderContinuation(CommodityManualsRepository commodityManualsRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = commodityManualsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // This call takes only the continuation, and its result, COROUTINE_SUSPENDED included, is
        // returned unchanged.
        return this.this$0.getNextProducts(this);
    }
}
