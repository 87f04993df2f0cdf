package app.commodity.manuals;

/**
 * Resume frame for getNextProducts; the sign bit on label tells the callee it is resuming.
 */
public final class ReadOrderContinuation extends be1.c_2 {
    public Object result;
    public int label;
    public final CommodityManualsRepository this$0;

    public ReadOrderContinuation(CommodityManualsRepository commodityManualsRepository, be1.c_2 continuation) {
        super(continuation);
        this.this$0 = commodityManualsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getNextProducts(this);
    }
}
