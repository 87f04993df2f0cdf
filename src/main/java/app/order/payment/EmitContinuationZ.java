/*
 * Suspension frame for a FlowCollector's emit: it stores the value delivered on resumption, flags
 * the label and calls emit on the held collector with this frame.
 */
package app.order.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationZ extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuationZ(FlowCollector mappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object objEmit;
        this.result = obj;
        // The flagged sign bit lets emit recognise an existing frame and continue from its saved
        // label rather than allocate another.
        this.label |= Integer.MIN_VALUE;
        objEmit = this.collector.emit(null, this);
        return objEmit;
    }
}
