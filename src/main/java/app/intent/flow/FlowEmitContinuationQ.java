/*
 * Resume frame for IntentFilterCollector.emit, holding the collector, a label and the latest
 * result while emit is suspended.
 */
package app.intent.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationQ extends ContinuationImpl {
    public final IntentFilterCollector collector;
    public int label;
    public Object result;

    public FlowEmitContinuationQ(IntentFilterCollector helpCenterIntentFilter, Continuation defaultCallback) {
        super(defaultCallback);
        this.collector = helpCenterIntentFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label, leaving the lower bits, then re-enters emit with a null
        // value and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
