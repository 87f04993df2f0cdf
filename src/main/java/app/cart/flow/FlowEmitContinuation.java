/*
 * Keeps a CartIntentFlowMapper.emit call alive across a suspension, holding the mapper, the step
 * label and the result it is resumed with.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object flowEmitContinuationData;
    public int label;
    public final CartIntentFlowMapper owner;

    public FlowEmitContinuation(CartIntentFlowMapper cartIntentFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = cartIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.flowEmitContinuationData = obj;
        // The top bit is OR-ed in, so label 1 reads -2147483647 and the step stays in the low
        // bits.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
