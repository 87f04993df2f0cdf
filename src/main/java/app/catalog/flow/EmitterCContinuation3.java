/*
 * Resumes a suspended CatalogIntentCollector.emit by storing the result and calling emit again
 * with itself.
 */
package app.catalog.flow;

public final class EmitterCContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CatalogIntentCollector owner;
    public Object result;
    public int label;

    public EmitterCContinuation3(CatalogIntentCollector catalogIntentCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = catalogIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then emit runs with a null value, reading what it needs from this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
