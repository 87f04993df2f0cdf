/*
 * Stores the suspended state of a FlowCollector's emit call, which also carries an index. Resuming
 * stores the result and calls emit again with this object.
 */
package app.cache;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListState extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;
    public int index;

    public ListState(FlowCollector delayedFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = delayedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
