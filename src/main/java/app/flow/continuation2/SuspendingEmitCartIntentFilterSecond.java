/*
 * Resume frame for CartIntentFilter.emit. It keeps the filter and the caller's continuation, and
 * re-enters emit when invokeSuspend runs.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartIntentFilterSecond extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartIntentFilter target;

    public SuspendingEmitCartIntentFilterSecond(CartIntentFilter target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is changed here; the lower bits of label survive.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
