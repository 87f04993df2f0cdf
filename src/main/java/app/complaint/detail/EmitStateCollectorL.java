/*
 * Resume record for a FlowCollector emit that has suspended, storing the resumed value and a
 * label.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateCollectorL extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public EmitStateCollectorL(FlowCollector contactintenthandlercoroutine, Continuation continuation) {
        super(continuation);
        this.collector = contactintenthandlercoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Resumption re-enters emit with null and this object; emit's return goes to the caller
        // unchanged, suspension marker or not.
        return this.collector.emit(null, this);
    }
}
