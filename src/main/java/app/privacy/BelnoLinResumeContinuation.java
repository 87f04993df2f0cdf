/*
 * Resume state for a FlowCollector's emit: invokeSuspend stores the resumed value in result, sets
 * the sign bit of label and calls emit on the held collector with null and this continuation.
 */
package app.privacy;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BelnoLinResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public BelnoLinResumeContinuation(FlowCollector flow, Continuation continuation) {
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
