/*
 * Holds suspension state for DistinctChangeCollector.emit. When resumed, it stores the result,
 * sets the sign bit of label so emit recognises a resumption, and enters emit again with this
 * continuation.
 */
package app.delivery.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public final DistinctChangeCollector this$0;
    public int label;
    public Object result;

    public StateEmitContinuation(DistinctChangeCollector distinctChangeCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = distinctChangeCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
