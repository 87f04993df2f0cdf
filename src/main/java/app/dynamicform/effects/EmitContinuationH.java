/*
 * Saves a suspended DynamicFormIntentCollector emit call; resuming re-enters emit on the same
 * collector with this object as continuation.
 */
package app.dynamicform.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationH extends ContinuationImpl {
    public final DynamicFormIntentCollector collector;
    public int label;
    public Object result;

    public EmitContinuationH(DynamicFormIntentCollector dynamicFormIntentCollector, Continuation continuation) {
        // The caller's continuation is the completion, resumed with emit's outcome when
        // invokeSuspend returns without suspending.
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
