/*
 * Holds the mapper, step label and resumed result for a CartIntentFlowMapper.emit call that
 * suspended, and re-enters emit when resumed.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class FlowResumeContinuation extends ContinuationImpl {
    public Object flowResumeContinuationData;
    public int label;
    public final CartIntentFlowMapper owner;

    public FlowResumeContinuation(CartIntentFlowMapper cartIntentFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = cartIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.flowResumeContinuationData = obj;
        // The sign bit is OR-ed in without touching the step, so label 1 becomes -2147483647.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
