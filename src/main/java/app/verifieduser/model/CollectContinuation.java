/*
 * Resumes a FlowCollector's suspended emit by keeping the resumed value in result and re-entering
 * emit with itself as the continuation, so emit can carry on from the step recorded in label.
 */
package app.verifieduser.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector this$0;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }

    public CollectContinuation(final FlowCollector this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
}
