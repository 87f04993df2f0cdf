/*
 * Resume state for one CartIntentFlowMapper.emit call: the owning mapper, a step label and the
 * latest result this continuation was resumed with.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class FlowEmitRetryContinuation extends ContinuationImpl {
    public Object flowEmitRetryContinuationData;
    public int label;
    public final CartIntentFlowMapper owner;

    public FlowEmitRetryContinuation(CartIntentFlowMapper cartIntentFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = cartIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.flowEmitRetryContinuationData = obj;
        // Only the top bit is set, so label 3 becomes -2147483645 and the low bits keep the step.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
