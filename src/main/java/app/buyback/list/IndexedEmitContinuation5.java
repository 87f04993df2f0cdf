package app.buyback.list;

public final class IndexedEmitContinuation5 extends be1.c_2 {
    public int label;
    public Object result;
    public final BuybackListIntentRouter router;

    public IndexedEmitContinuation5(BuybackListIntentRouter buybackListIntentRouter, zd1.c_2 continuation) {
        super(continuation);
        this.router = buybackListIntentRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so the router's emit reuses it.
        this.label |= Integer.MIN_VALUE;
        // The null argument is unused on resume; emit reads the stored state.
        return this.router.emit(null, this);
    }
}
