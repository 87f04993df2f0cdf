/*
 * Carries label and result between suspensions of a FlowCollector.emit call; resuming re-enters
 * target.emit with a null value and this same object.
 */
package app.catalog.localtitle;

import kotlinx.coroutines.flow.FlowCollector;

public final class ReceiverEmitContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector target;

    public ReceiverEmitContinuation3(FlowCollector indexedStateFlow, kotlin.coroutines.Continuation continuation) {
        // super(continuation) records the caller's continuation as this frame's completion, the
        // one resumed once this frame finishes.
        super(continuation);
        this.target = indexedStateFlow;
    }

    /**
     * Stores the result and sets label's sign bit, then returns what emit returns.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
