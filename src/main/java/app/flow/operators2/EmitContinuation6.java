/*
 * Resumes a suspended FlowCollector.emit: stores the result, flags label, then calls emit on the
 * owner again with itself as the continuation.
 */
package app.flow.operators2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {
    public int label;
    public Object result;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public EmitContinuation6(kotlinx.coroutines.flow.FlowCollector owner, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
