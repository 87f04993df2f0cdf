/*
 * Continuation for a suspended FlowCollector emit, keeping its resumption value and label.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateCollectorE extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public EmitStateCollectorE(FlowCollector planimetrycollector, Continuation continuation) {
        super(continuation);
        this.collector = planimetrycollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // On resumption, result is overwritten with the new value, then emit runs again with null
        // and this state; its return goes up as is.
        return this.collector.emit(null, this);
    }
}
