package app.chat.flow;

import app.emit3.EffectDispatcher;

/**
 * Continuation state for a suspended EffectDispatcher emit; result and label persist across the
 * suspension point for resumption.
 */
public final class SinkEmitStateK extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final EffectDispatcher emitter;
    public Object result;
    public int label;

    public SinkEmitStateK(final EffectDispatcher emitter, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks a resumed call so emit continues from the saved label
        this.label |= Integer.MIN_VALUE;
        return emitter.emit((Object) null, this);
    }
}
