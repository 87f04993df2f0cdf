/*
 * Saves the state of a suspended DetailIntentCollector.emit call, namely label, resumed value and
 * collector, and restarts it through a fresh call to emit.
 */
package app.detail.effects;

/** Continuation state for a suspended DetailIntentCollector.emit call. */
public final class MapEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DetailIntentCollector outer;

    public MapEmitContinuation(DetailIntentCollector outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit only, so the lower bits still hold the resume point, and re-enters emit
        // with a null value and this object.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
