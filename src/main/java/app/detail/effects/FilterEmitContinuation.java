/*
 * Stores the resume index and resumed value of a DetailIntentCollector.emit call that suspended,
 * and continues that call by calling emit once again.
 */
package app.detail.effects;

/** Continuation state for a suspended DetailIntentCollector.emit call. */
public final class FilterEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DetailIntentCollector outer;

    public FilterEmitContinuation(DetailIntentCollector outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set while the low bits keep the resume index; emit then receives a null
        // value and this object.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
