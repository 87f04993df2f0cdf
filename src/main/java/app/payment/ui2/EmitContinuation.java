/*
 * Holds the suspension state of a FlowCollector's emit. On resume, invokeSuspend saves the result,
 * sets the sign bit of stateFlags and re-enters emit with this continuation.
 */
package app.payment.ui2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of StateTransformCollector.emit.
public final class EmitContinuation extends ContinuationImpl {
    public Object value;
    public int stateFlags;
    public final FlowCollector collector;

    public EmitContinuation(FlowCollector stateTransformCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // In Kotlin's coroutine state machines, the sign bit tells emit that it is resuming from
        // saved state rather than starting a fresh call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
