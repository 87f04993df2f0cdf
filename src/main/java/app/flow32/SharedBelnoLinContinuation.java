package app.flow32;

import app.ui.effects.IntentEffectMapper;

import app.coroutines.impl.Continuation;

/**
 * Generated continuation helper.
 */
public final class SharedBelnoLinContinuation extends Continuation {
    public Object result;
    public int label;
    public final IntentEffectMapper sharedEmitter;

    public SharedBelnoLinContinuation(IntentEffectMapper intentEffectMapper, app.coroutines.context.Continuation continuation) {
        super(continuation);
        this.sharedEmitter = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resumption, so emit picks up from its stored label instead
        // of running from the beginning.
        this.label |= Integer.MIN_VALUE;
        return this.sharedEmitter.emit(null, this);
    }
}
