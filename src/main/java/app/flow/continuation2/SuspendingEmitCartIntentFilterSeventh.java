/*
 * Continuation frame for a CartIntentFilter.emit call. Resuming writes result, flags label and
 * returns what emit returns.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartIntentFilterSeventh extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartIntentFilter target;

    public SuspendingEmitCartIntentFilterSeventh(CartIntentFilter target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE turns on the sign bit and leaves the remaining bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
