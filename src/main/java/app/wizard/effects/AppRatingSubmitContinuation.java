/*
 * Captures the suspended position of an IntentEffectMapper emit call; resuming records the result,
 * raises the top bit of label and calls emit again so the call can continue.
 */
package app.wizard.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppRatingSubmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentEffectMapper this$0;

    public AppRatingSubmitContinuation(IntentEffectMapper intentEffectMapper, Continuation continuation) {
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
