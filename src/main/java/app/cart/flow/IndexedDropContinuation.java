/*
 * Keeps the suspended progress of CartIntentFlowMapper's emit and calls back into it on resume.
 * The value is passed as null, so emit depends on this object's fields.
 */
package app.cart.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedDropContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final CartIntentFlowMapper owner;
    public int stateLabel;

    public IndexedDropContinuation(CartIntentFlowMapper cartIntentFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cartIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // The sign bit is set on top of whatever label emit stored; no other bit of stateLabel is
        // changed.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
