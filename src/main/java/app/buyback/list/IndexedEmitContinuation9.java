package app.buyback.list;

public final class IndexedEmitContinuation9 extends be1.c_2 {
    public int label;
    public Object result;
    public final BuybackListIntentRouter router;

    public IndexedEmitContinuation9(BuybackListIntentRouter buybackListIntentRouter, zd1.c_2 continuation) {
        super(continuation);
        this.router = buybackListIntentRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the router's emit to resume this frame instead of starting a
        // new one.
        this.label |= Integer.MIN_VALUE;
        // The null argument is not read on resume.
        return this.router.emit(null, this);
    }
}
