/*
 * Holds the resume point of IntentEffectCollector.emit: result takes the value passed to
 * invokeSuspend, label's sign bit flags the resumption, and emit is re-entered on the stored
 * collector.
 */
package app.manuals2;

import app.flow25.IntentEffectCollector;

public final class ManualsFormContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectCollector collector;

    public ManualsFormContinuation(IntentEffectCollector intentEffectCollector, kotlin.coroutines.Continuation continuation) {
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
