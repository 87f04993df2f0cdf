/*
 * Resumes IntentEffectCollector.emit after it suspended: the incoming value goes into result,
 * label gains its sign bit as the resumption flag, and emit is called again on the stored
 * collector with this object.
 */
package app.manuals2;

import app.flow25.IntentEffectCollector;

public final class ManualClickedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectCollector collector;

    public ManualClickedContinuation(IntentEffectCollector intentEffectCollector, kotlin.coroutines.Continuation continuation) {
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
