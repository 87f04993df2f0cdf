/*
 * Stores the result of a resumed suspension for CartIntentFlowMapper's emit and calls emit again.
 * It passes null as the item, so emit's state must come from here.
 */
package app.cart.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedRetryContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final CartIntentFlowMapper owner;
    public int stateLabel;

    public IndexedRetryContinuation(CartIntentFlowMapper cartIntentFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cartIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Only bit 31 of the label changes here; the step number in the lower bits survives into
        // the next emit call.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
