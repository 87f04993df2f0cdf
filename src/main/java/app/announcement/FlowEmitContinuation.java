/*
 * Holds the suspended state of an emit call on a SwitchingFlowCollector. When resumed, it saves
 * the result and calls emit again, passing a null value and itself.
 */
package app.announcement;

import app.flow9.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public FlowEmitContinuation(SwitchingFlowCollector SwitchingFlowCollector,
            kotlin.coroutines.Continuation completion) {
        super(completion);
        collector = SwitchingFlowCollector;
    }

    @Override  // continuations.Continuation
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is added and the low bits stay as they were; a label of 1 becomes
        // 0x80000001.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
