package app.wizard.effects;

import app.coroutines.context.Continuation;
import app.coroutines.internal.BaseContinuation;

public final class AppRatingDismissContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final IntentEffectMapper this$0;

    public AppRatingDismissContinuation(IntentEffectMapper intentEffectMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = intentEffectMapper;
    }

    /**
     * Keeps the resumed value, sets the top bit of label preserving the rest, then calls
     * this$0.emit again.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
