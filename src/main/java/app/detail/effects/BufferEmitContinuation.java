/*
 * Holds the saved label, resumed value and owning collector for a DetailIntentCollector.emit call
 * that suspended, and resumes it by calling emit again.
 */
package app.detail.effects;

/** Continuation state for a suspended DetailIntentCollector.emit call. */
public final class BufferEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DetailIntentCollector outer;

    public BufferEmitContinuation(DetailIntentCollector outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the resume index in the low bits survives, before re-entering
        // emit with a null value and this object.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
