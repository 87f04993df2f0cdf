/*
 * Holds the resume state of a DetailIntentCollector.emit call that suspended, its label, value and
 * collector, and continues it by calling emit again.
 */
package app.detail.effects;

/** Continuation state for a suspended DetailIntentCollector.emit call. */
public final class RetryEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DetailIntentCollector outer;

    public RetryEmitContinuation(DetailIntentCollector outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is turned on and the low bits keep the resume point before emit runs again
        // with a null value and this.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
