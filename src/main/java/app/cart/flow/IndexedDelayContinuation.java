/*
 * Records where CartIntentFlowMapper's emit paused, then re-enters it on resume. It passes null as
 * the value, so emit has to restore its progress from this object.
 */
package app.cart.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedDelayContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final CartIntentFlowMapper owner;
    public int stateLabel;

    public IndexedDelayContinuation(CartIntentFlowMapper cartIntentFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cartIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // OR-ing in the sign bit flags the label before re-entry; the lower bits set by emit are
        // left unchanged.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
