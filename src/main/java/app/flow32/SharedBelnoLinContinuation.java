/*
 * Holds the result and label of a paused IntentEffectMapper.emit call and, when resumed, hands
 * control straight back to emit.
 */
package app.flow32;

import app.ui.effects.IntentEffectMapper;

import kotlin.coroutines.Continuation;

/**
 * Generated continuation helper.
 */
public final class SharedBelnoLinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectMapper sharedEmitter;

    public SharedBelnoLinContinuation(IntentEffectMapper intentEffectMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.sharedEmitter = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Or-ing in Integer.MIN_VALUE sets the resume flag while keeping the low bits that name
        // the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.sharedEmitter.emit(null, this);
    }
}
