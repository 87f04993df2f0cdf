/*
 * Follows the same steps as CollectContinuation for a kotlinx FlowCollector: it stores the resumed
 * result and calls emit again with a null value and itself.
 */
package app.attachments;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation(FlowCollector flowstatemapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        collector = flowstatemapper;
    }

    @Override  // continuations.Continuation
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit and keeps the low bits, so a label of 2 becomes 0x80000002.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
