/*
 * Keeps the state of an IntentEffectMapper emit call that suspended: the collector, the resumed
 * value and the label.
 */
package app.wizard2;

import app.wizard.effects.IntentEffectMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume state of a suspended IntentEffectMapper emit call.
 */
public final class SecondEmitContinuation extends ContinuationImpl {
    public final IntentEffectMapper collector;
    public Object result;
    public int label;

    public SecondEmitContinuation(IntentEffectMapper intentEffectMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the low label bits as they
        // were; emit then runs again with null and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
