/*
 * Resume state of a suspended FlowCollector emit, with the resumption value and a label.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateCollectorJ extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public EmitStateCollectorJ(FlowCollector interviewintenthandlercoroutine, Continuation continuation) {
        super(continuation);
        this.collector = interviewintenthandlercoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // On resumption the value is stored, then emit is called again with null and this object;
        // its result returns unchanged.
        return this.collector.emit(null, this);
    }
}
