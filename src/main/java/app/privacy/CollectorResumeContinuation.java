/*
 * Continuation for a suspended IntentEffectMapper emit: invokeSuspend keeps the resumed value in
 * result, sets label's sign bit and calls the collector's emit again with a null value, so
 * progress travels in these fields.
 */
package app.privacy;

import app.viewmodel.effects.IntentEffectMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectMapper collector;

    public CollectorResumeContinuation(IntentEffectMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
