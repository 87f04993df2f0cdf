/*
 * Carries the paused state of a call that emits to a flow collector and, when resumed, re-enters
 * that emit with itself as the continuation.
 */
package app.flow28;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BelnoLinContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public BelnoLinContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
