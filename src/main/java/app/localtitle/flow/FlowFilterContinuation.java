/*
 * Holds the suspended state of an emit call on a FlowCollector owner: the owner, the latest result
 * and the label. When resumed, it saves the result, sets the label's sign bit and calls emit again
 * with null and this continuation.
 */
package app.localtitle.flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

/**
 * Suspend state of FlowMapper.emit.
 */
public final class FlowFilterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public FlowFilterContinuation(FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final FlowCollector owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
