package app.buyback.list;

public final class IndexedEmitContinuation3 extends be1.c_2 {
    public int label;
    public Object result;
    public final BuybackListIntentRouter router;

    public IndexedEmitContinuation3(BuybackListIntentRouter buybackListIntentRouter, zd1.c_2 continuation) {
        super(continuation);
        this.router = buybackListIntentRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes the router's emit treat this as a resumption of the existing
        // frame.
        this.label |= Integer.MIN_VALUE;
        // The null value is ignored on resume.
        return this.router.emit(null, this);
    }
}
