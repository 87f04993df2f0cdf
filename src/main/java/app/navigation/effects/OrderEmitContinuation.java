/*
 * Keeps the paused state of a FlowCollector's emit call, with the resumed value in result and the
 * progress marker in label.
 */
package app.navigation.effects;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OrderEmitContinuation extends ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector owner;
    public Object result;
    public int label;

    public OrderEmitContinuation(kotlinx.coroutines.flow.FlowCollector flowMapper, Continuation continuation) {
        super(continuation);
        this.owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then calls emit again with a null value and this same
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
