/*
 * Resume record for a FlowCollector emit that suspended, with the resumed value and an int label.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateCollectorC extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public EmitStateCollectorC(FlowCollector intenthandlersessioncollector, Continuation continuation) {
        super(continuation);
        this.collector = intenthandlersessioncollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // This object, not the outer continuation, goes to emit on re-entry, with null for the
        // item; emit's result returns unchanged.
        return this.collector.emit(null, this);
    }
}
