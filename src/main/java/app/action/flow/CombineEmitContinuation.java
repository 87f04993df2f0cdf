/*
 * Continuation for a suspending emit on a FlowCollector, storing the result and label between
 * suspension and resumption.
 */
package app.action.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CombineEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector this$0;

    public CombineEmitContinuation(kotlinx.coroutines.flow.FlowCollector src, Continuation completion) {
        super(completion);
        this.this$0 = src;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set here lets the re-entered emit tell a resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
