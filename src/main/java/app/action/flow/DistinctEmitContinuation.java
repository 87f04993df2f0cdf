/*
 * Holds the result and state label for a FlowCollector emit that suspended, and re-enters that
 * emit on resumption.
 */
package app.action.flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DistinctEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public DistinctEmitContinuation(FlowCollector src, Continuation completion) {
        super(completion);
        this.this$0 = src;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the call below as a resume of this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
