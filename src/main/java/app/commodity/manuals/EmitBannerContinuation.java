/*
 * Keeps the suspended state of SuggestIntentFlowMapper.emit and calls it again on resumption, with
 * the resume value kept in result.
 */
package app.commodity.manuals;

import app.flow5.SuggestIntentFlowMapper;

public final class EmitBannerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuggestIntentFlowMapper this$0;

    public EmitBannerContinuation(SuggestIntentFlowMapper suggestIntentFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = suggestIntentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label; its lower bits still hold the step to resume at.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
