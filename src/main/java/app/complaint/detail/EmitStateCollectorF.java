/*
 * Resume state of a FlowCollector emit that has suspended, with a field for the delivered value
 * and an int label.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateCollectorF extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public EmitStateCollectorF(FlowCollector cosmeticadviseintenthandlercoroutine, Continuation continuation) {
        super(continuation);
        this.collector = cosmeticadviseintenthandlercoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Resumption calls emit again with null and this object; a COROUTINE_SUSPENDED return
        // propagates unchanged to the caller.
        return this.collector.emit(null, this);
    }
}
