/*
 * Carries label, resumed value and collector for a DetailIntentCollector.emit call that suspended,
 * and resumes that call by invoking emit on the collector.
 */
package app.detail.effects;

/** Continuation state for a suspended DetailIntentCollector.emit call. */
public final class MergeEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DetailIntentCollector outer;

    public MergeEmitContinuation(DetailIntentCollector outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks label with the sign bit while the low bits keep the resume index, then calls emit
        // again with a null value and this.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
