/*
 * Holds the paused state of a SuggestIntentFlowMapper emit call. On resume, invokeSuspend stores
 * the incoming value, flags label, and calls emit again with this continuation.
 */
package app.flow5;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OuterEmitContinuation1 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuggestIntentFlowMapper mapper;

    public OuterEmitContinuation1(SuggestIntentFlowMapper suggestIntentFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = suggestIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value the coroutine resumed with, which may be a failure result, before emit
        // is re-entered.
        this.result = obj;
        // The sign bit marks a resumed call for emit.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
