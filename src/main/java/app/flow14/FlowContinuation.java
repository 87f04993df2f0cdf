/*
 * Resumes a suspended emit on a kotlinx FlowCollector: it records the resume result, marks the
 * label and re-enters emit with itself as the continuation.
 */
package app.flow14;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; emit continues from the stored label and result.
        return this.collector.emit(null, this);
    }

    public FlowContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }
}
