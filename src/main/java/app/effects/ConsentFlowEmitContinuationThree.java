/*
 * Continuation used by a FlowCollector's emit while it is suspended. When resumed it saves the
 * value, flags label and re-enters emit, passing itself so the saved step is reused.
 */
package app.effects;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsentFlowEmitContinuationThree extends ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector collector;
    public Object result;
    /**
     * ORing in Integer.MIN_VALUE keeps the step number in the lower bits intact.
     */
    public int label;

    public ConsentFlowEmitContinuationThree(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
