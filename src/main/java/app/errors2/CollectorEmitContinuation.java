/*
 * Stores a suspended FlowCollector emit call's resume value and label, and re-enters that emit on
 * resumption.
 */
package app.errors2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public CollectorEmitContinuation(FlowCollector flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Passes itself back as the continuation so emit resumes from the saved label; the value
        // argument is null.
        return this.emitter.emit(null, this);
    }
}
