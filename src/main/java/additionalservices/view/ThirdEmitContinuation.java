/*
 * Holds the state of an IntentFlowMapper emit that suspended: the collector, the resumed value and
 * a label. On resume it passes itself back into that collector's emit.
 */
package additionalservices.view;

import app.flow2.IntentFlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdEmitContinuation extends ContinuationImpl {
    public Object result;
    /**
     * OR-ing in Integer.MIN_VALUE changes only the sign bit, so 2 becomes 0x80000002.
     */
    public int label;
    public final IntentFlowMapper collector;

    public ThirdEmitContinuation(IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
