/*
 * Continuation frame for a suspended CartIntentFilter.emit. The resumed value is kept in result
 * before emit is entered again on the same filter.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartIntentFilterTenth extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartIntentFilter target;

    public SuspendingEmitCartIntentFilterTenth(CartIntentFilter target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set by this OR.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
