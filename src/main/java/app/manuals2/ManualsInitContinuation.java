/*
 * Resumes a suspended IntentEffectCollector.emit: the value given to invokeSuspend lands in
 * result, label's top bit is set to flag the resumption, and emit runs again with this object.
 */
package app.manuals2;

import app.flow25.IntentEffectCollector;

public final class ManualsInitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectCollector collector;

    public ManualsInitContinuation(IntentEffectCollector intentEffectCollector, kotlin.coroutines.Continuation continuation) {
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
