/*
 * Carries label, resumed value and collector for a DetailIntentCollector.emit call that suspended,
 * and continues that call by re-entering emit on the collector.
 */
package app.detail.effects;

/** Continuation state for a suspended DetailIntentCollector.emit call. */
public final class TakeEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DetailIntentCollector outer;

    public TakeEmitContinuation(DetailIntentCollector outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and leaves the resume index in the low bits, then invokes emit with a
        // null value and this object.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
