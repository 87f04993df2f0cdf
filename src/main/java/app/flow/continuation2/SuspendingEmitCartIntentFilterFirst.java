/*
 * Continuation frame for CartIntentFilter.emit. After a resume it re-enters emit on the same
 * filter with a null value and itself.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartIntentFilterFirst extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartIntentFilter target;

    public SuspendingEmitCartIntentFilterFirst(CartIntentFilter target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE touches only the sign bit, so the lower bits of label are preserved.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
