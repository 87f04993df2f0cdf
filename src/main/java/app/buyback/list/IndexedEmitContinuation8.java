package app.buyback.list;

public final class IndexedEmitContinuation8 extends be1.c_2 {
    public int label;
    public Object result;
    public final BuybackListIntentRouter router;

    public IndexedEmitContinuation8(BuybackListIntentRouter buybackListIntentRouter, zd1.c_2 continuation) {
        super(continuation);
        this.router = buybackListIntentRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume, so emit reuses this frame.
        this.label |= Integer.MIN_VALUE;
        // The null value is a placeholder; resumption uses the stored label and result.
        return this.router.emit(null, this);
    }
}
