/*
 * Saves one suspended CartSummaryFlowMapper.emit call. When resumed it stores the incoming result,
 * sets the label's sign bit and calls emit again with itself, which carries the saved step.
 */
package app.intent.mapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.flow.continuation2.CartSummaryFlowMapper;

public final class EmitContinuationC extends ContinuationImpl {

    /**
     * Suspension point number, read back by emit after resumption.
     */
    public int label;

    public Object result;

    public final CartSummaryFlowMapper flow;

    public EmitContinuationC(CartSummaryFlowMapper mapper, Continuation c) {
        super(c);
        flow = mapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // sign bit tells emit this call is a resumption
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
