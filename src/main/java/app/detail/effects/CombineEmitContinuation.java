/*
 * Carries the resume state of a suspended DetailIntentCollector.emit call, its label, its resumed
 * value and the collector, and restarts that call through emit.
 */
package app.detail.effects;

/** Continuation state for a suspended DetailIntentCollector.emit call. */
public final class CombineEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DetailIntentCollector outer;

    public CombineEmitContinuation(DetailIntentCollector outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks label with its top bit while keeping the resume index in the low bits, then passes
        // this object back into emit with a null value.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
