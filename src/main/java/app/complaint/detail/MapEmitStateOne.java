package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Suspension frame for FlowCollector emit, holding the resumed value and the state
 * label.
 */
public final class MapEmitStateOne extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector owner;

    public MapEmitStateOne(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags resumption; emit re-enters with a null value and relies on this
        // frame.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
