/*
 * Holds the resumption state of a suspended IntentFlowMapper.emit call: invokeSuspend stores the
 * resume value in result and calls emit again with this object.
 */
package app.mapper.intents;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationR extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFlowMapper mapper;

    public ContinuationR(IntentFlowMapper intentFlowMapper, Continuation completion) {
        super(completion);
        this.mapper = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit and keeps the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
