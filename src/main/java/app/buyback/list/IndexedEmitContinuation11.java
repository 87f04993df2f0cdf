package app.buyback.list;

public final class IndexedEmitContinuation11 extends be1.c_2 {
    public int label;
    public Object result;
    public final BuybackListIntentRouter router;

    public IndexedEmitContinuation11(BuybackListIntentRouter buybackListIntentRouter, zd1.c_2 continuation) {
        super(continuation);
        this.router = buybackListIntentRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume, so the router's emit continues this frame.
        this.label |= Integer.MIN_VALUE;
        // The null argument is unused when resuming; emit reads the saved state.
        return this.router.emit(null, this);
    }
}
