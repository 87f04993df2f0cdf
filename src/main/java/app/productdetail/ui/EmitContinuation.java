/*
 * Keeps the collector, a step label and the value it was resumed with, so that resuming this frame
 * calls the collector's emit again with this object as its continuation.
 */
package app.productdetail.ui;

import app.flow.switching.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the collector's suspending emit; resuming re-enters emit with this state.
public final class EmitContinuation extends ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public int label;
    public Object result;

    public EmitContinuation(SwitchingFlowCollector c, Continuation continuation) {
        super(continuation);
        this.collector = c;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit: a label of 1 becomes Integer.MIN_VALUE
        // + 1, and the low bits stay readable.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
