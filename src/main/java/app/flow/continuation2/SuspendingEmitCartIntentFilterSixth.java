/*
 * Resume frame for CartIntentFilter.emit. super keeps the caller's continuation, and invokeSuspend
 * calls emit again with a null value and this frame.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartIntentFilterSixth extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartIntentFilter target;

    public SuspendingEmitCartIntentFilterSixth(CartIntentFilter target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label without disturbing its lower bits.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
