/*
 * Resume frame for a suspended CartIntentFilter.emit. The caller's continuation is held by super
 * until this frame completes.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartIntentFilterFourth extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartIntentFilter target;

    public SuspendingEmitCartIntentFilterFourth(CartIntentFilter target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    /**
     * Records the result and sets the sign bit of label; emit's return value, suspension marker
     * included, is passed straight back.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
