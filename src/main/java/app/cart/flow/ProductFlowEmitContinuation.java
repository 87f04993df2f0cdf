/*
 * Carries a CartIntentFlowMapper.emit call through suspension by saving the result it is resumed
 * with and calling emit again on the same mapper.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class ProductFlowEmitContinuation extends ContinuationImpl {
    public Object productFlowEmitContinuationData;
    public int label;
    public final CartIntentFlowMapper owner;

    public ProductFlowEmitContinuation(CartIntentFlowMapper cartIntentFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = cartIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.productFlowEmitContinuationData = obj;
        // Only the sign bit is added: label 3 becomes -2147483645, its step bits unchanged.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
