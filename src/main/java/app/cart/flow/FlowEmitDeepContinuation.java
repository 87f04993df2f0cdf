/*
 * Resume state for a CartIntentFlowMapper.emit call: the mapper is fixed when the object is built,
 * while the data field and label change on each resume.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class FlowEmitDeepContinuation extends ContinuationImpl {
    public Object flowEmitDeepContinuationData;
    public int label;
    public final CartIntentFlowMapper owner;

    public FlowEmitDeepContinuation(CartIntentFlowMapper cartIntentFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = cartIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.flowEmitDeepContinuationData = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        // Whatever emit returns, including the suspension marker, is handed back unchanged.
        return this.owner.emit(null, this);
    }
}
