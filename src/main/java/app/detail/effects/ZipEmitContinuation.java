/*
 * Records where a suspended DetailIntentCollector.emit call stopped and what it resumes with, and
 * restarts it by calling emit on its collector again.
 */
package app.detail.effects;

/** Continuation state for a suspended DetailIntentCollector.emit call. */
public final class ZipEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DetailIntentCollector outer;

    public ZipEmitContinuation(DetailIntentCollector outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so the stored resume index survives, when emit is re-entered
        // with a null value and this continuation.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
