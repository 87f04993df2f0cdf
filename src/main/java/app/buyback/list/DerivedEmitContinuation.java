/*
 * Keeps the state of a suspended FlowCollector.emit call; on resume it stores the result and
 * re-enters emit with itself as the continuation.
 */
package app.buyback.list;

public final class DerivedEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final kotlinx.coroutines.flow.FlowCollector collector;

    public int label;

    public Object result;

    public DerivedEmitContinuation(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, and the lower bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
