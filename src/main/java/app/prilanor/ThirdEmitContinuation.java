/*
 * Keeps the resume state of IntentEffectMapper's suspending emit call, so that emit can continue
 * where it stopped.
 */
package app.prilanor;

import app.intent.mapping.IntentEffectMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectMapper mapper;

    public ThirdEmitContinuation(IntentEffectMapper intentEffectMapper, Continuation continuation) {
        super(continuation);
        this.mapper = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells emit that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // emit's return value, which may again be COROUTINE_SUSPENDED, goes straight back to
        // whoever resumed this object.
        return this.mapper.emit(null, this);
    }
}
