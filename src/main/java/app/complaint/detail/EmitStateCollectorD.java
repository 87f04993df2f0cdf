/*
 * State kept while a FlowCollector emit is suspended: the value supplied on resumption and a
 * label.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateCollectorD extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public EmitStateCollectorD(FlowCollector billingcreditcheckopencollector, Continuation continuation) {
        super(continuation);
        this.collector = billingcreditcheckopencollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Called through ContinuationImpl when resumed; it re-runs emit with null and hands back
        // whatever emit returns.
        return this.collector.emit(null, this);
    }
}
