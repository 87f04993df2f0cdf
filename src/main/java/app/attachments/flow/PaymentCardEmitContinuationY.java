/*
 * Holds a paused IntentRouteCollector emit. When resumed, it saves the incoming result and
 * re-enters the same collector's emit with itself.
 */
package app.attachments.flow;

import app.complaint.changedescription.IntentRouteCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PaymentCardEmitContinuationY extends ContinuationImpl {
    public final IntentRouteCollector collector;
    public int label;
    public Object result;

    public PaymentCardEmitContinuationY(IntentRouteCollector intentRouteCollector, Continuation continuation) {
        super(continuation);
        this.collector = intentRouteCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set, so label 4 turns into 0x80000004 and the state number can still be
        // recovered as label & 0x7FFFFFFF.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
