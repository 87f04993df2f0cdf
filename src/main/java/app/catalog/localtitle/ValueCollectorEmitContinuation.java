/*
 * Keeps the resume state of a suspended emit on the wrapped FlowCollector. When resumed,
 * invokeSuspend stores the outcome in result and calls that same collector's emit again.
 */
package app.catalog.localtitle;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueCollectorEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector mapper;

    public ValueCollectorEmitContinuation(FlowCollector localTitleFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = localTitleFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resume, so emit continues from its saved label
        this.label |= Integer.MIN_VALUE;
        // Returns COROUTINE_SUSPENDED if emit suspends again, and otherwise emit's result, which
        // ContinuationImpl forwards to the caller's continuation.
        return this.mapper.emit(null, this);
    }
}
