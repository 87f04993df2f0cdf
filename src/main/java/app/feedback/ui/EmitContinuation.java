/*
 * Stores the resumed value and a label for a suspended FlowEmitter.emit call, and calls emit again
 * on resumption.
 */
package app.feedback.ui;

import app.ui.content.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowEmitter $collector;
    public int label;
    public Object result;

    public EmitContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.$collector = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value, handing this continuation back as the last argument.
        return this.$collector.emit(null, this);
    }
}
