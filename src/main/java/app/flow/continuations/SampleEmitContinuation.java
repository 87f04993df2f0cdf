/*
 * Suspension frame for emit on a FlowCollector. invokeSuspend saves the resumed value and
 * re-enters that collector's emit, passing this same object.
 */
package app.flow.continuations;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SampleEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector mapper;

    public SampleEmitContinuation(FlowCollector flowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so label 3 reads -2147483645 afterwards.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
