package app.catalog.flow;

public final class EmitterAContinuation7 extends be1.c_2 {
    public final CatalogIntentRouter owner;
    public Object result;
    public int label;

    public EmitterAContinuation7(CatalogIntentRouter catalogIntentRouter, zd1.c_2 continuation) {
        super(continuation);
        this.owner = catalogIntentRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
