/*
 * Suspension frame used by BuybackUserInfoFlowMapper.emit: on resumption it keeps the delivered
 * value, marks the label and calls emit again with itself.
 */
package app.order.payment;

import buyback.userinfo.BuybackUserInfoFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationK extends ContinuationImpl {
    public Object result;
    public int label;
    public final BuybackUserInfoFlowMapper mapper;

    public EmitContinuationK(BuybackUserInfoFlowMapper buybackUserInfoFlowMapper, Continuation continuation) {
        super(continuation);
        mapper = buybackUserInfoFlowMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object objEmit;
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE flags the frame as resumed so emit continues from label's
        // saved state instead of restarting.
        this.label |= Integer.MIN_VALUE;
        objEmit = mapper.emit(null, this);
        return objEmit;
    }
}
