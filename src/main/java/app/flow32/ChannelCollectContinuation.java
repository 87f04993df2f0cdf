/*
 * Resume frame for IntentEffectMapper.emit: the coroutine machinery calls invokeSuspend, which
 * records the result and re-enters emit with this frame.
 */
package app.flow32;

import app.ui.effects.IntentEffectMapper;

import kotlin.coroutines.Continuation;

/**
 * Generated continuation helper.
 */
public final class ChannelCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectMapper sharedEmitter;

    public ChannelCollectContinuation(IntentEffectMapper intentEffectMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.sharedEmitter = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marking the sign bit tells emit this frame is resuming, so it is reused rather than
        // replaced.
        this.label |= Integer.MIN_VALUE;
        return this.sharedEmitter.emit(null, this);
    }
}
