/*
 * Suspension frame for a FlowCollector emit: on resume it stores the result and calls emit again
 * with this frame as the continuation.
 */
package app.order.flow2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int resumeState;

    public FlowEmitContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks a resume and keeps any lower bits already stored.
        this.resumeState |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
