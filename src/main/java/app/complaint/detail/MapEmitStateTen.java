/*
 * When resumed, the incoming value is kept in result and state is marked with its sign bit while
 * its lower bits are preserved, so 2 becomes -2147483646. The owning FlowCollector's emit then
 * runs again with null.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Suspension frame for FlowCollector emit, holding result and state label.
 */
public final class MapEmitStateTen extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector owner;

    public MapEmitStateTen(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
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
