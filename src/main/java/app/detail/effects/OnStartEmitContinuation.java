/*
 * Keeps where a suspended DetailIntentCollector.emit call paused and what value it resumes with,
 * and continues by calling emit on its collector again.
 */
package app.detail.effects;

/** Continuation state for a suspended DetailIntentCollector.emit call. */
public final class OnStartEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DetailIntentCollector outer;

    public OnStartEmitContinuation(DetailIntentCollector outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added; the resume index in the low bits is kept when emit is
        // re-entered with a null value.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
