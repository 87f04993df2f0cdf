/*
 * Carries the resume state of a suspended IntentEffectMapper.emit call; on resume, invokeSuspend
 * keeps the delivered result, flags the label and re-enters emit with this frame.
 */
package app.complaint.returnreason;

import app.ui.effects.IntentEffectMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStepG extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectMapper mapper;

    public EmitStepG(IntentEffectMapper intentEffectMapper, Continuation continuation) {
        super(continuation);
        this.mapper = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The emitted value is passed as null; this frame goes as the continuation.
        return this.mapper.emit(null, this);
    }
}
