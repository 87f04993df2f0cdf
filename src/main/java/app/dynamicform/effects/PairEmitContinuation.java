/*
 * Saves a suspended emit call on a plain FlowCollector; resuming re-enters emit on that collector
 * with this object as continuation.
 */
package app.dynamicform.effects;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairEmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public int label;
    /**
     * Value or failure the coroutine resumed with, stored before emit is re-entered so it is
     * already in place.
     */
    public Object result;

    public PairEmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
