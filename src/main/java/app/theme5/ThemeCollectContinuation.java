/*
 * Holds the resume state for a suspended SuggestIntentFlowMapper.emit call; when resumed, it
 * stores the result and calls emit again with itself so emit can continue.
 */
package app.theme5;

import app.flow5.SuggestIntentFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeCollectContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final SuggestIntentFlowMapper this$0;

    public ThemeCollectContinuation(SuggestIntentFlowMapper suggestIntentFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = suggestIntentFlowMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Sets only the sign bit, leaving the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
