/*
 * Stores the step and resume result of a CartIntentFlowMapper.emit that suspended, then calls emit
 * again on the same mapper.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class FlowEmitOuterContinuation extends ContinuationImpl {
    public Object flowEmitOuterContinuationData;
    public int label;
    public final CartIntentFlowMapper owner;

    public FlowEmitOuterContinuation(CartIntentFlowMapper cartIntentFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = cartIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.flowEmitOuterContinuationData = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        // emit gets null as its item, so on this path its inputs are this continuation and the
        // result saved in it.
        return this.owner.emit(null, this);
    }
}
