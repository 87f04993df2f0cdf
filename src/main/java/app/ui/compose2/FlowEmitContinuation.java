/*
 * Suspension state for IntentFlowMapper.emit. It keeps the resumed result and a label, and on
 * resume it calls emit again with itself, so emit can continue from its saved point.
 */
package app.ui.compose2;

import afterorder.IntentFlowMapper;

/** Continuation for IntentFlowMapper.emit. */
public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFlowMapper collector;

    public FlowEmitContinuation(IntentFlowMapper collector, kotlin.coroutines.Continuation d) {
        super(d);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object R) {
        // Keeps the value delivered on resume before control re-enters emit.
        this.result = R;
        // Marks the call as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;

        return this.collector.emit(null, this);
    }
}
