/*
 * Holds label, resumed value and owning collector for a suspended DetailIntentCollector.emit call,
 * and resumes it by re-entering that same emit method.
 */
package app.detail.effects;

/** Continuation state for a suspended DetailIntentCollector.emit call. */
public final class DropEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DetailIntentCollector outer;

    public DropEmitContinuation(DetailIntentCollector outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Turns on the sign bit and keeps the low resume-index bits, then invokes emit with a null
        // value and this continuation as its argument.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
