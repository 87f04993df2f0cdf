/*
 * Suspension frame for a PagingStateCollector emit call: it stores the value delivered on resume
 * and the step label, then re-enters emit with itself.
 */
package app.navigation.state2;

import app.catalog.filter.PagingStateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstEmitContinuation extends ContinuationImpl {
    /**
     * Value or failure handed back when the awaited step finishes.
     */
    public Object result;

    public int label;

    public final PagingStateCollector collector;

    public FirstEmitContinuation(PagingStateCollector pagingstatecollector,
            Continuation continuation) {
        super(continuation);
        this.collector = pagingstatecollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed
        this.label |= 0x80000000;
        // The sign bit set above lets emit tell this resume apart from a fresh call that passes
        // its own frame.
        return this.collector.emit(null, this);
    }
}
