package app.buyback.list;

public final class IndexedEmitContinuation2 extends be1.c_2 {
    public int label;
    public Object result;
    public final BuybackListIntentRouter router;

    public IndexedEmitContinuation2(BuybackListIntentRouter buybackListIntentRouter, zd1.c_2 continuation) {
        super(continuation);
        this.router = buybackListIntentRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the router's emit to continue this frame rather than start a
        // new one.
        this.label |= Integer.MIN_VALUE;
        // On resume the null value is ignored in favour of the saved state.
        return this.router.emit(null, this);
    }
}
