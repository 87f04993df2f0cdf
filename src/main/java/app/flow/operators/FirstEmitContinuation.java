/*
 * Stores the step label and resumed result of a suspended IntentEffectCollector.emit call, and
 * drives its resumption by calling emit again.
 */
package app.flow.operators;

import app.flow.map.IntentEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstEmitContinuation extends ContinuationImpl {
    public final IntentEffectCollector collector;
    public int label;
    public Object result;

    public FirstEmitContinuation(IntentEffectCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags a resumed call so emit continues from the saved state.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; the resumed value travels in result, set just above, and
        // this object is passed as the continuation.
        return this.collector.emit(null, this);
    }
}
