/*
 * Carries a suspended emit on a plain FlowCollector; resuming stores the outcome and re-enters
 * mapper.emit with this object as the continuation.
 */
package app.order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class DeliveryFlowContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume step; ORing in the sign bit turns step 1 into 0x80000001, a negative int whose low 31
     * bits still read 1.
     */
    public int label;
    public FlowCollector collector;
    public int savedInt;
    public final kotlinx.coroutines.flow.FlowCollector mapper;

    public DeliveryFlowContinuation(kotlinx.coroutines.flow.FlowCollector mapper, Continuation completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // marks the continuation as resumed
        label |= 0x80000000;
        return this.mapper.emit(null, this);
    }
}
