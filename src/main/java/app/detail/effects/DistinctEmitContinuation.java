/*
 * Records where a suspended DetailIntentCollector.emit call stopped and the value it later
 * receives, and hands control back to emit on resumption.
 */
package app.detail.effects;

/** Continuation state for a suspended DetailIntentCollector.emit call. */
public final class DistinctEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DetailIntentCollector outer;

    public DistinctEmitContinuation(DetailIntentCollector outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes, leaving the stored resume index, before emit is called again
        // with a null value and this object.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
