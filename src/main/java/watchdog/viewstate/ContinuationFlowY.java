package watchdog.viewstate;

import app.cache.TransformingCollector;
import continuation.Continuation;

/**
 * Holds the suspended state of the TransformingCollector's emit call: label, the last result and
 * the collector to re-enter.
 */
public final class ContinuationFlowY extends Continuation {
    public int label;

    public Object result;

    public final TransformingCollector flow;

    public ContinuationFlowY(TransformingCollector flow, coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumption and re-enter emit with this continuation.
        this.label |= 0x80000000;
        // The argument is null because the resumed call reads its state from this continuation.
        return this.flow.emit(null, this);
    }

}
