/*
 * Keeps the result and a label for CartIntentFlowMapper.emit and re-enters emit with itself on
 * resumption.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation7 extends ContinuationImpl {
    public Object result;

    public int label;
    public final CartIntentFlowMapper this$0;

    public FlowEmitContinuation7(CartIntentFlowMapper cartIntentStateHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = cartIntentStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before calling emit with a null value, so state across the resume is
        // held only in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
