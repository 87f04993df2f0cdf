/*
 * Continuation tied to one DynamicFormIntentCollector. On resumption it records the result and
 * calls that collector's emit again, passing itself.
 */
package app.inbox4;

import app.dynamicform.effects.DynamicFormIntentCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DynamicFormIntentCollector collector;

    public FlowEmitContinuation(DynamicFormIntentCollector dynamicFormIntentCollector, Continuation continuation) {
        super(continuation);
        this.collector = dynamicFormIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 changes; the lower bits of label keep the step they held.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
