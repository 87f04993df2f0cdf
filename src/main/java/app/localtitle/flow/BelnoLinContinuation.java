/*
 * Holds the suspended state of a FlowStateCollector.emit call: its owner, the latest result and
 * the label. When resumed, it records the result, sets the label's sign bit and calls emit again
 * with null and this continuation.
 */
package app.localtitle.flow;

import app.flow3.FlowStateCollector;
import kotlin.coroutines.Continuation;

/**
 * Suspend state of FlowStateCollector.emit.
 */
public final class BelnoLinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public BelnoLinContinuation(FlowStateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final FlowStateCollector owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
