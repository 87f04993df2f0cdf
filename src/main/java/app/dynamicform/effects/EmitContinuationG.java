/*
 * Resume state for a DynamicFormIntentCollector emit: on resumption it records the outcome and
 * calls that collector's emit again, passing itself.
 */
package app.dynamicform.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationG extends ContinuationImpl {
    public final DynamicFormIntentCollector collector;
    public int label;
    /**
     * Value or failure the coroutine resumed with, stored before emit is re-entered so it is
     * already in place.
     */
    public Object result;

    public EmitContinuationG(DynamicFormIntentCollector dynamicFormIntentCollector, Continuation continuation) {
        super(continuation);
        this.collector = dynamicFormIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
