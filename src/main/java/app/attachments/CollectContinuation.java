/*
 * Suspended state for an emit call on any kotlinx FlowCollector. On resumption it records the
 * result, then re-enters emit with a null value and itself.
 */
package app.attachments;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public CollectContinuation(FlowCollector flowstatemapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        collector = flowstatemapper;
    }

    @Override  // continuations.Continuation
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Adds the sign bit and leaves the low bits in place, so a label of 1 becomes 0x80000001.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
