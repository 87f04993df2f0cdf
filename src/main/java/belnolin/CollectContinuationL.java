/*
 * Resumption state for FlowMapper.emit: invokeSuspend keeps the resumed value in L$0 and re-enters
 * emit with this object.
 */
package belnolin;

import app.flow.intents.FlowMapper;

public final class CollectContinuationL extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final FlowMapper this$0;

    public CollectContinuationL(FlowMapper intentFilterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = intentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // The sign bit makes emit reuse this object rather than start anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
