/*
 * Carries a suspended IntentFilteringCollector.emit call across a pause; on resumption it stores
 * the resumed value and re-enters emit with a null element and itself.
 */
package app.productdetail.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangeFlowContinuation extends ContinuationImpl {
    public final IntentFilteringCollector owner;
    public Object result;
    /**
     * Step counter of the paused call; a stored 1 reads as -2147483647 once resumption sets the
     * sign bit.
     */
    public int label;

    public ChangeFlowContinuation(IntentFilteringCollector intentFilteringCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentFilteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells emit that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
