/*
 * Stores where a suspended DetailIntentCollector.emit call stopped and what it resumed with, and
 * continues that call by invoking emit once more.
 */
package app.detail.effects;

/** Continuation state for a suspended DetailIntentCollector.emit call. */
public final class CatchEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DetailIntentCollector outer;

    public CatchEmitContinuation(DetailIntentCollector outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Turns on the top bit without disturbing the low bits holding the resume index, then
        // calls emit again with a null value and this continuation.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
