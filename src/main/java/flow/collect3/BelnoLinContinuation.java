/*
 * Saved state for the suspending MappingCollector.emit, holding its label, result, collector and
 * index so the call can resume where it stopped.
 */
package flow.collect3;

import kotlinx.coroutines.flow.FlowCollector;

import app.support.MappingCollector;

import kotlin.coroutines.Continuation;

public final class BelnoLinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public FlowCollector collector;
    public int index;

    public final MappingCollector flow;

    public BelnoLinContinuation(MappingCollector flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks re-entry into emit as a resumption of this saved
        // state rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
