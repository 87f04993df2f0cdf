/*
 * Continuation held while a FlowCollector emit is suspended; it records the value it is resumed
 * with and an int label.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateCollectorK extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public EmitStateCollectorK(FlowCollector creditcardauthorizationviewvalueintenthandlercoroutine, Continuation continuation) {
        super(continuation);
        this.collector = creditcardauthorizationviewvalueintenthandlercoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // ContinuationImpl runs this on resumption, re-entering emit with null and this object and
        // passing its return, COROUTINE_SUSPENDED included, straight back.
        return this.collector.emit(null, this);
    }
}
