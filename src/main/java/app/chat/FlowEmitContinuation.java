/*
 * Resume state for FlowStateCollector.emit. invokeSuspend saves the resume value, ORs
 * Integer.MIN_VALUE into label (a label of 1 becomes -2147483647) and re-enters emit with null and
 * itself.
 */
package app.chat;

import app.flow3.FlowStateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowStateCollector this$0;

    public FlowEmitContinuation(FlowStateCollector flowStateCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
