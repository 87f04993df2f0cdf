/*
 * Suspension state for emit on any FlowCollector, holding the collector, the label reached and the
 * value passed in when the coroutine resumes.
 */
package themesettings;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SharedFlowEmitContinuation extends ContinuationImpl {

    public final FlowCollector flow;
    public int label;
    public Object result;

    public SharedFlowEmitContinuation(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Setting the sign bit keeps the lower label bits intact; emit is then re-entered with
        // null and this same frame.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
