/*
 * Same resume mechanics as FlowEmitContinuation. Each resume saves the result, sets the label's
 * sign bit, and re-enters IntentFlowMapper.emit with a null value and this object.
 */
package app.ui.compose2;

import afterorder.IntentFlowMapper;

public final class FlowEmitContinuationAlt extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFlowMapper collector;

    public FlowEmitContinuationAlt(IntentFlowMapper simpleCollector, kotlin.coroutines.Continuation d) {
        super(d);
        this.collector = simpleCollector;
    }

    @Override
    public final Object invokeSuspend(Object R) {
        this.result = R;
        // Marks the call as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
