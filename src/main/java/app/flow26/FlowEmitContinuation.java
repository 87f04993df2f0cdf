/*
 * Continuation that resumes an emit into a flow collector by calling emit again, with a null value
 * and itself as the continuation.
 */
package app.flow26;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final FlowCollector flow;

    public Object result;

    public int label;

    public FlowEmitContinuation(FlowCollector flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resumption, and the lower bits stay as they were.
        label |= Integer.MIN_VALUE;
        return flow.emit((Object)null, (kotlin.coroutines.Continuation)this);
    }
}
