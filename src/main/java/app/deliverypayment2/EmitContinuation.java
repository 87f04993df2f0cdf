/*
 * Saves the resumed result of a suspended FlowCollector.emit call and re-enters that emit with
 * this frame, so it continues where it stopped.
 */
package app.deliverypayment2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector emitter;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks a resumed call for the emitter's state machine.
        label |= Integer.MIN_VALUE;
        // Re-entry passes null for the value; emit takes its progress from this frame.
        return emitter.emit(null, this);
    }

    public EmitContinuation(FlowCollector buybackListIntentRouter, Continuation continuation) {
        super(continuation);
        emitter = buybackListIntentRouter;
    }
}
