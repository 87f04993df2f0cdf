/*
 * invokeSuspend stores the resumed value and ORs Integer.MIN_VALUE into state, so 2 becomes
 * -2147483646 and the lower bits survive. It then calls the FlowCollector owner's emit with null
 * and itself.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

public final class MapEmitStateFour extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector owner;

    public MapEmitStateFour(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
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
