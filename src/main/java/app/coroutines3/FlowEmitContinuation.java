/*
 * Resumption object for a suspended MappingCollector.emit call: it keeps the caller's
 * continuation, the last resumed result and the state label, and re-enters emit with itself.
 */
package app.coroutines3;

import app.support.MappingCollector;

/**
 Continuation for {@link MappingCollector#emit} — always marks label MSB before resuming.
 */
public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MappingCollector collector;
    /**
     * Holds the value the coroutine was resumed with, overwritten on each resume.
     */
    public Object result;
    public int label;

    public FlowEmitContinuation(MappingCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        // Passes itself as the continuation with a null value.
        return this.collector.emit(null, this);
    }
}
