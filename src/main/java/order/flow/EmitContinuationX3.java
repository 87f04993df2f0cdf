/*
 * Resume frame for a suspended OrderDetailFlowMapper.emit call, saving the result, marking the
 * label and calling emit again with null and itself.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationX3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderDetailFlowMapper owner;

    public EmitContinuationX3(OrderDetailFlowMapper collector$, Continuation completion) {
        super(completion);
        this.owner = collector$;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells emit() that this is a resumed call
        this.label |= Integer.MIN_VALUE;
        // emit's return value, suspension marker included, goes back unchanged to whoever resumed
        // this frame.
        return owner.emit(null, this);
    }
}
