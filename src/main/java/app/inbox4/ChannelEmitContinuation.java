/*
 * Resumption holder for DynamicFormIntentCollector.emit. It stores the incoming result, sets the
 * sign bit of label, and hands itself back to emit with a null value.
 */
package app.inbox4;

import app.dynamicform.effects.DynamicFormIntentCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * This is the collector whose emit is re-entered on every resumption.
     */
    public final DynamicFormIntentCollector collector;

    public ChannelEmitContinuation(DynamicFormIntentCollector dynamicFormIntentCollector, Continuation continuation) {
        super(continuation);
        this.collector = dynamicFormIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
