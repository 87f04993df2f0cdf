/*
 * Keeps the resumption state of BuybackUserInfoFlowMapper.emit: invokeSuspend saves the incoming
 * value in result, flags label and re-enters emit with this frame.
 */
package app.order.payment;

import buyback.userinfo.BuybackUserInfoFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationI extends ContinuationImpl {
    public Object result;
    public int label;
    public final BuybackUserInfoFlowMapper mapper;

    public EmitContinuationI(BuybackUserInfoFlowMapper buybackUserInfoFlowMapper, Continuation continuation) {
        super(continuation);
        mapper = buybackUserInfoFlowMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object objEmit;
        this.result = obj;
        // Setting the top bit of label tells emit that this is a resume of an existing frame, so
        // it picks up at the recorded suspension point.
        this.label |= Integer.MIN_VALUE;
        objEmit = mapper.emit(null, this);
        return objEmit;
    }
}
