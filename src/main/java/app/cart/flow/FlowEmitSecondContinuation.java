/*
 * Lets a suspended CartIntentFlowMapper.emit continue: the result passed on resume is stored, the
 * label is flagged and emit runs again with this object.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class FlowEmitSecondContinuation extends ContinuationImpl {
    public Object flowEmitSecondContinuationData;
    public int label;
    public final CartIntentFlowMapper owner;

    public FlowEmitSecondContinuation(CartIntentFlowMapper cartIntentFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = cartIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.flowEmitSecondContinuationData = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        // The return value of emit, suspension marker included, goes straight back to the caller.
        return this.owner.emit(null, this);
    }
}
