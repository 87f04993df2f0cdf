/*
 * Resume point for an IntentEffectMapper emit call: label and result hold where the call stopped
 * and what came back, and invokeSuspend hands this object back to emit.
 */
package app.wizard.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppRatingDismissContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentEffectMapper this$0;

    public AppRatingDismissContinuation(IntentEffectMapper intentEffectMapper, Continuation continuation) {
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
