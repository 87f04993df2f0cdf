/*
 * Second continuation over IntentFlowMapper.emit, built the same way: the constructor keeps the
 * mapper and passes completion up, and resumption re-enters emit.
 */
package afterorder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AfterOrderStepContinuation extends ContinuationImpl {
    public final IntentFlowMapper collector;
    public Object result;
    public int label;

    public AfterOrderStepContinuation(IntentFlowMapper intentFlowMapper, Continuation completion) {
        super(completion);
        this.collector = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Assigned first, so the value is already on this object when emit is re-entered with it.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
