/*
 * Keeps the suspended step of CartIntentFlowMapper's emit and calls back into it on resume. Null
 * replaces the value argument, so emit reads its state from here.
 */
package app.cart.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedThrottleContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final CartIntentFlowMapper owner;
    public int stateLabel;

    public IndexedThrottleContinuation(CartIntentFlowMapper cartIntentFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cartIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Bit 31 is set on the label just before re-entry; other bits are not touched by this OR.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
