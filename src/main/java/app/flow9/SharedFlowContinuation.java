/*
 * Keeps the suspended state of a FlowCollector's emit. On resume, invokeSuspend records the
 * incoming value in result, marks label, and re-enters that collector's emit with this
 * continuation.
 */
package app.flow9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SharedFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public SharedFlowContinuation(FlowCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells emit that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Returns emit's result unchanged, which is either a finished value or the suspend marker
        // if emit pauses again.
        return this$0.emit(null, this);
    }
}
