package app.delivery.ui;

import be1.ContinuationImpl;

/**
 * Suspension state for DistinctChangeCollector.emit. The sign bit in label marks a resumed call.
 */
public final class StateEmitContinuation extends ContinuationImpl {
    public final DistinctChangeCollector this$0;
    public int label;
    public Object result;

    public StateEmitContinuation(DistinctChangeCollector distinctChangeCollector, zd1.Continuation continuation) {
        super(continuation);
        this.this$0 = distinctChangeCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
