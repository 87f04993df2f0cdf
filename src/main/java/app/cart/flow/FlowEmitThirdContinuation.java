/*
 * Keeps the resume result and step label of a CartIntentFlowMapper.emit call, with the mapper
 * fixed when the continuation is created.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class FlowEmitThirdContinuation extends ContinuationImpl {
    public Object flowEmitThirdContinuationData;
    public int label;
    public final CartIntentFlowMapper owner;

    public FlowEmitThirdContinuation(CartIntentFlowMapper cartIntentFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = cartIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Replaced on every resume with the value or failure result, before the label is flagged
        // and emit is called.
        this.flowEmitThirdContinuationData = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
