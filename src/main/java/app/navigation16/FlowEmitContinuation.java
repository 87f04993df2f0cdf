/*
 * Holds the suspended state of IntentFlowMapper.emit. Resuming it saves the result, sets label's
 * sign bit and re-enters emit with a null value and itself.
 */
package app.navigation16;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFlowMapper this$0;

    public FlowEmitContinuation(IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
