/*
 * Resume frame for CartIntentFilter.emit calls. It holds the filter and the caller's continuation,
 * and re-enters emit once resumed.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartIntentFilterThird extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartIntentFilter target;

    public SuspendingEmitCartIntentFilterThird(CartIntentFilter target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets just the sign bit, so the lower bits of label are unchanged.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
