/*
 * Saves a suspended DynamicFormIntentCollector emit call; resuming re-enters emit on the same
 * collector with this object as continuation.
 */
package app.dynamicform.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationE extends ContinuationImpl {
    public final DynamicFormIntentCollector collector;
    /**
     * Resuming ORs in only the sign bit, so label 2 becomes -2147483646 with its low bits
     * unchanged.
     */
    public int label;
    public Object result;

    public EmitContinuationE(DynamicFormIntentCollector dynamicFormIntentCollector, Continuation continuation) {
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
