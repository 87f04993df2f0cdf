package app.effects;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import account.CoroutineStateDispatcher;

/**
 * Holds the suspended state of the collector's emit so it can resume; result stores the value
 * delivered on resumption.
 */
public final class UnitFlowEmitContinuation extends ContinuationImpl {
    public final CoroutineStateDispatcher collector;
    public Object result;
    public int label;

    public UnitFlowEmitContinuation(CoroutineStateDispatcher collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Like the sibling continuations, this one returns emit's return value, including the
        // suspension marker.
        return this.collector.emit(null, this);
    }
}
