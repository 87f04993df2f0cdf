package app.order.flow2;

import continuations.ContinuationHandle;
import frames.ContinuationFrame;

/**
 * Resume frame for an order event mapper's emit; the high bit of resumeState marks re-entry.
 */
public final class SinkContinuationH extends ContinuationFrame {
    public Object result;
    public int resumeState;
    public final OrderEventFlowMapper collector;

    public SinkContinuationH(OrderEventFlowMapper collector, ContinuationHandle completion) {
        this.collector = collector;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
