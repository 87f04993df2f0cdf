/*
 * Resume state for FlowCollector.emit: invokeSuspend saves the resumed value in result, marks
 * label with Integer.MIN_VALUE and calls the collector's emit again, passing null as the value and
 * this as the continuation.
 */
package app.privacy;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public FlowResumeContinuation(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
