/*
 * Resume state for a suspended IntentFilterCollector.emit call; resuming stores the outcome and
 * re-enters emit with this continuation.
 */
package app.productdetail.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationC extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFilterCollector owner;

    public FlowEmitContinuationC(IntentFilterCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the state kept in the lower bits survives.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
