/*
 * Continuation state for a FlowCollector emit that has suspended, holding the value it is resumed
 * with and an int label.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateCollectorA extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public EmitStateCollectorA(FlowCollector billingcreditformprevigilosessionwrapper, Continuation continuation) {
        super(continuation);
        this.collector = billingcreditformprevigilosessionwrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Run on resumption; emit is called again with null and this object, and its return passes
        // back unchanged.
        return this.collector.emit(null, this);
    }
}
