/*
 * Continuation object for IntentEffectCollector.emit; each invokeSuspend stores the delivered
 * value, marks label's sign bit as a resumption and calls emit on the same collector again,
 * passing itself along.
 */
package app.manuals2;

import app.flow25.IntentEffectCollector;

public final class ManualsFormNestedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectCollector collector;

    public ManualsFormNestedContinuation(IntentEffectCollector intentEffectCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
