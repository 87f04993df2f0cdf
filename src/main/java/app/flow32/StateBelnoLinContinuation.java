/*
 * Continuation state for a suspended IntentEffectMapper.emit call; invokeSuspend stores the
 * incoming result and calls emit again with this object.
 */
package app.flow32;

import app.ui.effects.IntentEffectMapper;

import kotlin.coroutines.Continuation;

/**
 * Generated continuation helper.
 */
public final class StateBelnoLinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectMapper sharedEmitter;

    public StateBelnoLinContinuation(IntentEffectMapper intentEffectMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.sharedEmitter = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the top bit set, emit can tell a resumption from a fresh call and continue from the
        // stored label.
        this.label |= Integer.MIN_VALUE;
        return this.sharedEmitter.emit(null, this);
    }
}
