/*
 * Suspension frame for IntentFlowMapper.emit: it stores the value it is resumed with and an int
 * label, then calls emit again with a null value and itself as the continuation.
 */
package googlepay.proxy;

import app.commodity.IntentFlowMapper;

import kotlin.coroutines.Continuation;


public final class FlowEmitContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final IntentFlowMapper mapper;
    public int label;

    public FlowEmitContinuationD(IntentFlowMapper intentFlowMapper, Continuation completion) {
        super(completion);
        this.mapper = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
