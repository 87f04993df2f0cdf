/*
 * Keeps the label and resumed result of a suspended IntentEffectCollector.emit call, and on resume
 * re-enters emit with itself as the continuation.
 */
package app.flow.operators;

import app.flow.map.IntentEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TenthEmitContinuation extends ContinuationImpl {
    public final IntentEffectCollector collector;
    public int label;
    public Object result;

    public TenthEmitContinuation(IntentEffectCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; the resumed value travels in result, and this object is
        // passed as the continuation.
        return this.collector.emit(null, this);
    }
}
