/*
 * Resumption frame for a suspending emit on FlowEmitter, used by the web event flow: it saves the
 * resume value and re-enters emit with itself.
 */
package app.web;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebEventFlowContinuation extends ContinuationImpl {
    public final FlowEmitter flow;
    public Object result;
    public int label;

    public WebEventFlowContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.flow = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed for emit's state machine
        this.label |= Integer.MIN_VALUE;
        // A null value goes in; the value emit awaited is read back from result.
        return this.flow.emit(null, this);
    }
}
