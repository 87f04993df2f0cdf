/*
 * Resume record for the emit method of any FlowCollector, holding the delivered value and the
 * state.
 */
package app.config9;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ValueCollectContinuation extends ContinuationImpl {
    public final FlowCollector owner;
    public Object value;
    public int state;

    public ValueCollectContinuation(FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Sets the top bit of state and keeps the lower bits, then calls emit on the owner with
        // null and this object.
        this.state |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
