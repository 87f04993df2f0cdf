/*
 * invokeSuspend keeps the resumed value in result and sets the sign bit of state, so 1 becomes
 * -2147483647 and the low bits stay unchanged. Then owner.emit is re-entered with null and this
 * frame.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

public final class MapEmitStateTwo extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector owner;

    public MapEmitStateTwo(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
