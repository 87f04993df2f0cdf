/*
 * Keeps the state of one suspended EffectMapper.emit. invokeSuspend saves each resumed outcome in
 * result and re-enters emit on the same mapper.
 */
package app.catalog.localtitle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformCollectorEmitContinuationB extends ContinuationImpl {
    public int label;
    public Object result;
    public final EffectMapper mapper;

    public TransformCollectorEmitContinuationB(EffectMapper effectMapper, Continuation continuation) {
        // The caller's continuation becomes the completion, so emit's final result returns to it
        // after a resume.
        super(continuation);
        this.mapper = effectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resume, so emit continues from its saved label
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
