/*
 * Suspension state for emitting to a paging state collector: it keeps the label and resumed
 * result, and re-enters the collector's emit with itself when resumed.
 */
package student.expired;

import app.catalog.filter.PagingStateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PagingStateCollector collector;

    public ListCollectContinuation(PagingStateCollector pagingStateCollector, Continuation continuation) {
        super(continuation);
        this.collector = pagingStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption while the lower bits keep the state index.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
