/*
 * Holds the resume state for a suspended StateUpdateCollector.emit call: resuming stores the
 * incoming result, flags label and re-enters emit with this object as continuation.
 */
package app.box2box.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEmitContinuation3 extends ContinuationImpl {
    public Object result;
    public final StateUpdateCollector collector;
    public int label;

    public SharedEmitContinuation3(StateUpdateCollector StateUpdateCollector, Continuation continuation) {
        super(continuation);
        this.collector = StateUpdateCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting only the sign bit leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
