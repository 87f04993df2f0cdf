/*
 * Continuation that lets a suspended IntentEffectMapper emit call continue: invokeSuspend records
 * the incoming result, flags label with its top bit and calls emit again, passing itself.
 */
package app.wizard.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppRatingFeedbackContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentEffectMapper this$0;

    public AppRatingFeedbackContinuation(IntentEffectMapper intentEffectMapper, Continuation continuation) {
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
