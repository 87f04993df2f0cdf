package app.buyback.list;

public final class IndexedEmitContinuation1 extends be1.c_2 {
    public int label;
    public Object result;
    public final BuybackListIntentRouter router;

    public IndexedEmitContinuation1(BuybackListIntentRouter buybackListIntentRouter, zd1.c_2 continuation) {
        super(continuation);
        this.router = buybackListIntentRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so the router's emit reuses it rather
        // than creating a fresh one.
        this.label |= Integer.MIN_VALUE;
        // The null value is a placeholder; emit resumes from the stored label and result.
        return this.router.emit(null, this);
    }
}
