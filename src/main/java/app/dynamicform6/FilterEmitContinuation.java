/*
 * Carries a paused ActionFlowMapper.emit call across a suspension; invokeSuspend saves the resumed
 * value in result and hands this object back to emit.
 */
package app.dynamicform6;

import app.flow24.ActionFlowMapper;

public final class FilterEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ActionFlowMapper mapper;

    public FilterEmitContinuation(ActionFlowMapper mapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // emit receives null as its value and this object as its continuation, and can read the
        // stored result and label through it.
        return this.mapper.emit(null, this);
    }
}
