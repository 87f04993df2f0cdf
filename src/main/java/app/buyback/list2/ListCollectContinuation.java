/*
 * Keeps the state of a suspended FlowCollector emit call and re-enters that collector when
 * resumed.
 */
package app.buyback.list2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ListCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public ListCollectContinuation(FlowCollector placeIntentEffect, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = placeIntentEffect;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resumption rather than a fresh entry.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
