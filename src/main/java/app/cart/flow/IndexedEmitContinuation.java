/*
 * Holds the paused state of CartIntentFlowMapper's emit and re-enters that emit once resumed. It
 * passes null for the value and itself as the continuation.
 */
package app.cart.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedEmitContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final CartIntentFlowMapper owner;
    public int stateLabel;

    public IndexedEmitContinuation(CartIntentFlowMapper cartIntentFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cartIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Setting Integer.MIN_VALUE's bit marks the label before the re-entry; the remaining bits
        // keep the stored step.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
