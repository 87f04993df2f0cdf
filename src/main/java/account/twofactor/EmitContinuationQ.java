/*
 * Holds the suspended state of IntentEffectMapper.emit: when resumed, it stores the result and
 * re-enters emit on the same mapper with itself as the continuation.
 */
package account.twofactor;

import app.intent.mapping.IntentEffectMapper;

public final class EmitContinuationQ extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectMapper mapper;

    public EmitContinuationQ(IntentEffectMapper intentEffectMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.mapper = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this is a resumed frame rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
