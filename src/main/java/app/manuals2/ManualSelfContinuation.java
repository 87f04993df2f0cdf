/*
 * Continuation for IntentEffectCollector.emit; invokeSuspend keeps the resumed value in result,
 * sets label's sign bit so emit sees a resumption, then calls emit on the held collector with
 * itself.
 */
package app.manuals2;

import app.flow25.IntentEffectCollector;

public final class ManualSelfContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectCollector collector;

    public ManualSelfContinuation(IntentEffectCollector intentEffectCollector, kotlin.coroutines.Continuation continuation) {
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
