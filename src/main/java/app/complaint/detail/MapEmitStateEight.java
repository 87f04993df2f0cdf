/*
 * Re-entry point for a FlowCollector's emit. When resumed, the value goes to result and state
 * gains its sign bit with the lower bits kept, so 0 becomes Integer.MIN_VALUE. Then owner.emit
 * runs again with null and this frame.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation frame for FlowCollector emit, with result and state label.
 */
public final class MapEmitStateEight extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector owner;

    public MapEmitStateEight(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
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
