/*
 * Saves where a DetailIntentCollector.emit call suspended and the value it receives on resumption,
 * and hands that value back by calling emit again.
 */
package app.detail.effects;

/** Continuation state for a suspended DetailIntentCollector.emit call. */
public final class ScanEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DetailIntentCollector outer;

    public ScanEmitContinuation(DetailIntentCollector outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets only the sign bit of label, so the resume index is kept, then invokes emit with a
        // null value and this object.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
