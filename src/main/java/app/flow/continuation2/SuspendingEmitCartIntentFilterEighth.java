/*
 * Resume frame for a suspended CartIntentFilter.emit. The caller's continuation goes to super, and
 * resuming re-enters emit on the stored filter.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartIntentFilterEighth extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartIntentFilter target;

    public SuspendingEmitCartIntentFilterEighth(CartIntentFilter target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets just the sign bit of label and leaves its lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
