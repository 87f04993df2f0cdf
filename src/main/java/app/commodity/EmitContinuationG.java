/*
 * Resumption frame for a suspending emit on the held FlowCollector. On resume it stores the
 * delivered result, marks state, and calls emit again with itself as continuation.
 */
package app.commodity;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationG extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int state;

    public EmitContinuationG(FlowCollector stateTransformCollector, Continuation continuation) {
        super(continuation);
        this.flow = stateTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.state |= Integer.MIN_VALUE;
        // Whatever emit returns, including a suspension marker, goes straight back to the resumer.
        return this.flow.emit(null, this);
    }
}
