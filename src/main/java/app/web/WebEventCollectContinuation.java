/*
 * Resumption frame for a suspending emit on FlowEmitter, used while collecting web events: it
 * records the resume value and calls emit again with itself.
 */
package app.web;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebEventCollectContinuation extends ContinuationImpl {
    public final FlowEmitter flow;
    public Object result;
    public int label;

    public WebEventCollectContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.flow = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed for emit's state machine
        this.label |= Integer.MIN_VALUE;
        // emit receives null and this frame; the awaited value comes from result.
        return this.flow.emit(null, this);
    }
}
