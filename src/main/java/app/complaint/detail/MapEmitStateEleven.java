package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation frame for FlowCollector emit, keeping the resumed result and the label
 * for where emit stopped.
 */
public final class MapEmitStateEleven extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector owner;

    public MapEmitStateEleven(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags resumption before emit re-enters with this frame.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
