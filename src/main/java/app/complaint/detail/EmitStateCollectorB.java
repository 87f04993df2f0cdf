/*
 * Holds the resumption value and label for a suspended emit on a FlowCollector.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateCollectorB extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public EmitStateCollectorB(FlowCollector conditioncollector, Continuation continuation) {
        super(continuation);
        this.collector = conditioncollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // The value is stored in result before emit is re-entered with null, so it is already set
        // by then; emit's answer, COROUTINE_SUSPENDED or not, is returned.
        return this.collector.emit(null, this);
    }
}
