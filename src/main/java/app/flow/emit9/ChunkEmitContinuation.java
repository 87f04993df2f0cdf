/*
 * Carries a paused ActionFlowMapper.emit call across a suspension; invokeSuspend saves the resumed
 * value in result and hands this object back to emit.
 */
package app.flow.emit9;

import app.flow24.ActionFlowMapper;

public final class ChunkEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ActionFlowMapper mapper;

    public ChunkEmitContinuation(final ActionFlowMapper mapper, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // emit is given null for its value and this object as its continuation, whose public
        // result and label fields hold the resumed state.
        return this.mapper.emit(null, this);
    }
}
