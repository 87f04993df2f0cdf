/*
 * Continuation for a suspended call to SwitchingFlowCollector.emit. When resumed, it records the
 * delivered value in result, sets the sign bit of label, and re-enters emit with a null value and
 * itself.
 */
package app.order.ui;

import app.flow.switching.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BelnoLinContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public BelnoLinContinuation(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
