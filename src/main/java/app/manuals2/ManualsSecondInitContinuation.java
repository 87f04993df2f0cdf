/*
 * Keeps IntentEffectCollector.emit resumable; on invokeSuspend the delivered value is stored,
 * label's sign bit is raised as the resumption flag, and emit is called again on the same
 * collector.
 */
package app.manuals2;

import app.flow25.IntentEffectCollector;

public final class ManualsSecondInitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectCollector collector;

    public ManualsSecondInitContinuation(IntentEffectCollector intentEffectCollector, kotlin.coroutines.Continuation continuation) {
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
