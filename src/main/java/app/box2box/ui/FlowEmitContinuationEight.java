/*
 * Suspension state for DistinctChangeCollector.emit. It holds the label and the resume result so
 * that the collector can pick up where it stopped.
 */
package app.box2box.ui;

import app.delivery.ui.DistinctChangeCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationEight extends ContinuationImpl {
    public final DistinctChangeCollector collector;
    public int label;
    public Object result;

    public FlowEmitContinuationEight(DistinctChangeCollector distinctChangeCollector, Continuation continuation) {
        super(continuation);
        this.collector = distinctChangeCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumed call, so emit continues from its saved state, and
        // the null value argument is not a real emission.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
