/*
 * Carries a CartIntentFlowMapper.emit call through suspension, with the mapper fixed at
 * construction and the resumed result kept in a field.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class FlowEmitLastContinuation extends ContinuationImpl {
    public Object flowEmitLastContinuationData;
    public int label;
    public final CartIntentFlowMapper owner;

    public FlowEmitLastContinuation(CartIntentFlowMapper cartIntentFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = cartIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.flowEmitLastContinuationData = obj;
        // Adding the sign bit keeps the step: label 2 turns into -2147483646, whose low bits are
        // still 2.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
