/*
 * Stores the resumption value and a label for a FlowCollector emit that has suspended.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateCollectorG extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public EmitStateCollectorG(FlowCollector recommendcustomercollector, Continuation continuation) {
        super(continuation);
        this.collector = recommendcustomercollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // ContinuationImpl invokes this when resumed; emit is re-entered with null and this state,
        // and its return passes back unchanged.
        return this.collector.emit(null, this);
    }
}
