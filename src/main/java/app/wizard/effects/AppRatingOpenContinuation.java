/*
 * Holds label and result for a paused IntentEffectMapper emit; invokeSuspend writes the result,
 * marks label with the sign bit and calls emit once more with this object.
 */
package app.wizard.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppRatingOpenContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentEffectMapper this$0;

    public AppRatingOpenContinuation(IntentEffectMapper intentEffectMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
