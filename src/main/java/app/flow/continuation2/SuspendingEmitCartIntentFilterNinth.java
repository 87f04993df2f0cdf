/*
 * Continuation frame tying a CartIntentFilter.emit call to its caller. Resuming stores the value
 * and calls emit again with this frame.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartIntentFilterNinth extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartIntentFilter target;

    public SuspendingEmitCartIntentFilterNinth(CartIntentFilter target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the sign bit of label and keeps every other bit.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
