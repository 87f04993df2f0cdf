/*
 * invokeSuspend saves the value it is resumed with, then sets the top bit of state without
 * changing the low bits, so 1 becomes -2147483647. Finally it calls the owning FlowCollector's
 * emit again, passing null and this frame.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Resumption frame for FlowCollector emit, storing result and state label.
 */
public final class MapEmitStateSeven extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector owner;

    public MapEmitStateSeven(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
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
