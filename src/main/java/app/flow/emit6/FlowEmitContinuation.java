/*
 * Keeps the suspension point of a BuybackUserInfoFlowMapper.emit call. Resuming stores the
 * incoming value in result, sets label's sign bit, and calls emit again with this continuation and
 * a null value.
 */
package app.flow.emit6;

import buyback.userinfo.BuybackUserInfoFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
   public final BuybackUserInfoFlowMapper flow;
   public Object result;
   public int label;

    public FlowEmitContinuation(BuybackUserInfoFlowMapper state, Continuation continuation) {
        super(continuation);
        this.flow = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
