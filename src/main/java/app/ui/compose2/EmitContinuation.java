/*
 * Keeps the suspension state of a FlowCollector.emit call. When the suspended emit resumes,
 * invokeSuspend stores the result and calls emit again on the same collector with this
 * continuation, so it carries on from its saved label.
 */
package app.ui.compose2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The collector whose emit is re-entered on resumption.
     */
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public EmitContinuation(kotlinx.coroutines.flow.FlowCollector navigationContinuation, Continuation completion) {
        super(completion);
        this.owner = navigationContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells emit that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
