/*
 * Holds the state of a suspended DynamicFormIntentCollector.emit call: the value it is resumed
 * with and a label. On resumption it passes itself back into that collector's emit.
 */
package app.complaint3;

import app.dynamicform.effects.DynamicFormIntentCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BelnoLinContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DynamicFormIntentCollector collector;

    public BelnoLinContinuation(DynamicFormIntentCollector dynamicFormIntentCollector, Continuation continuation) {
        super(continuation);
        this.collector = dynamicFormIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label keep whatever step value they already
        // held.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
