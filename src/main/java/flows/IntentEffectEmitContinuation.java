/*
 * Holds the state of a suspended emit on an IntentEffectCollector. On resumption it records the
 * result and calls that collector's emit again, passing null and itself.
 */
package flows;

import kotlin.coroutines.Continuation;
import app.flow18.IntentEffectCollector;

/** Continuation of a suspended {@link IntentEffectCollector#emit} call. */
public final class IntentEffectEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int marker;
    public final IntentEffectCollector source;

    public IntentEffectEmitContinuation(IntentEffectCollector collector, Continuation cont) {
        super(cont);
        this.source = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets the sign bit to flag a resumption and leaves the lower 31 bits of marker
        // unchanged.
        this.marker |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
