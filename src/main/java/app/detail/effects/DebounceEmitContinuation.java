/*
 * Keeps the label and resumed value of a DetailIntentCollector.emit call that suspended, together
 * with its collector, and resumes by calling emit again.
 */
package app.detail.effects;

/** Continuation state for a suspended DetailIntentCollector.emit call. */
public final class DebounceEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DetailIntentCollector outer;

    public DebounceEmitContinuation(DetailIntentCollector outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit alone, so the resume index stays intact, then re-enters emit with a
        // null value and this continuation object.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
