/*
 * Holds the state of a suspended emit on the wrapped FlowCollector. On resumption, invokeSuspend
 * records the delivered value, flags label and calls emit again with this object, so that emit
 * carries on from the saved label.
 */
package app.flow.collect;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuation(FlowCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
