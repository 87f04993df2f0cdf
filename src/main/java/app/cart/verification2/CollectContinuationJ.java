/*
 * Paused state of an IntentFilterCollector emit call. On resume, invokeSuspend stores the outcome
 * and hands this object back to emit.
 */
package app.cart.verification2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.intent.emit.IntentFilterCollector;

public final class CollectContinuationJ extends ContinuationImpl {
    public Object result;
    /**
     * The low bits hold the suspension point, and the sign bit is the resume marker.
     */
    public int label;
    public final IntentFilterCollector collector;

    public CollectContinuationJ(IntentFilterCollector intentFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = intentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resume flag before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
