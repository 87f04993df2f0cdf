/*
 * Carries a suspended IntentFlowMapper.emit call: resuming it saves the outcome in result and
 * calls emit again with itself as the continuation.
 */
package app.badge;

import app.catalog.flow.IntentFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume step; invokeSuspend ORs in the sign bit, so step 1 becomes 0x80000001 while the low
     * 31 bits still read 1.
     */
    public int label;
    public final IntentFlowMapper mapper;

    public FlowEmitContinuation(IntentFlowMapper mapper, Continuation completion) {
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
