/*
 * Carries a suspended FlowCollector.emit call: invokeSuspend stores the resumed result, sets the
 * top bit of label as a resume marker, then calls owner.emit(null, this) again.
 */
package order.flow;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public FlowContinuation2(FlowCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
