/*
 * Saves a suspended emit call of the given FlowCollector, holding only the step label and the
 * value it was resumed with.
 */
package app.obtenex;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateEmitContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final /* synthetic */ FlowCollector source;

    public StateEmitContinuation(FlowCollector stateTransformCollector, Continuation continuation) {
        super(continuation);
        this.source = stateTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // Calls emit again with this object, which carries the saved step and result.
        return this.source.emit(null, this);
    }
}
