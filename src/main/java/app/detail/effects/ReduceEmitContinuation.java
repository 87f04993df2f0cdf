/*
 * Records the label, resumed value and collector of a suspended DetailIntentCollector.emit call,
 * and resumes the call by passing itself back into emit.
 */
package app.detail.effects;

/** Continuation state for a suspended DetailIntentCollector.emit call. */
public final class ReduceEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DetailIntentCollector outer;

    public ReduceEmitContinuation(DetailIntentCollector outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label without touching the lower resume-index bits, then re-enters
        // emit with a null value and this object.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
