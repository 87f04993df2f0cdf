/*
 * Lets IntentEffectMapper.emit resume after suspending: invokeSuspend saves what the suspension
 * returned, sets the top bit of label and passes this continuation back into emit with a null
 * value.
 */
package app.wizard.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppRatingRetryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentEffectMapper this$0;

    public AppRatingRetryContinuation(IntentEffectMapper intentEffectMapper, Continuation continuation) {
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
