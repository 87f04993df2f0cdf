/*
 * Keeps the paused state of SwitchingFlowCollector.emit for resumption: invokeSuspend records the
 * resumed value in result, marks label and re-enters emit with this continuation.
 */
package app.flow9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MapFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector this$0;

    public MapFlowContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells emit that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // emit's return value is passed straight back, so a second suspension reaches the resumer
        // as the suspend marker.
        return this$0.emit(null, this);
    }
}
