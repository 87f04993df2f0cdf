/*
 * Continuation for a suspending emit on AnonymUpdateContinuation, keeping its result and label
 * over the suspension.
 */
package app.action.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnonymUpdateContinuation this$0;

    public EmitContinuation(AnonymUpdateContinuation owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the emit call below, passed this object, as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
