/*
 * Suspended state of a FlowCollector's emit call: label keeps the resume point and result holds
 * the value delivered on resume.
 */
package app.state.modifier;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReviewFlowDistinctContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public ReviewFlowDistinctContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this frame as resumed before it re-enters the collector's
        // emit.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
