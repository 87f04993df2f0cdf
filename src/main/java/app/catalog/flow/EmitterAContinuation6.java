/*
 * Resumes a suspended CatalogIntentRouter.emit by storing the result and calling emit again with
 * itself.
 */
package app.catalog.flow;

public final class EmitterAContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CatalogIntentRouter owner;
    public Object result;
    public int label;

    public EmitterAContinuation6(CatalogIntentRouter catalogIntentRouter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = catalogIntentRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then emit runs with a null value and this saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
