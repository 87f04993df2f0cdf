package app.order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Resumption frame for the mapper's emit; collector and savedInt keep state across the suspension.
 */
public final class DeliveryFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public int savedInt;
    public final af1.p1_2 mapper;

    public DeliveryFlowContinuation(af1.p1_2 mapper, Continuation completion) {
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
