/*
 * Keeps the resume state of SuggestIntentFlowMapper's suspending emit, so that resuming re-enters
 * emit with this object rather than starting a fresh emission.
 */
package app.resourcestate;

import app.flow5.SuggestIntentFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuationThree extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuggestIntentFlowMapper mapper;

    public StateEmitContinuationThree(SuggestIntentFlowMapper suggestIntentFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = suggestIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells emit that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Returns emit's result as is, including COROUTINE_SUSPENDED if emit suspends again.
        return this.mapper.emit(null, this);
    }
}
