/*
 * Holds the paused state of the order repository cleanup action's resolveAction call; resuming
 * stores the result, flags the resume and calls resolveAction again with this object.
 */
package app.navigation20;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlockCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderRepositoryCleanupAction owner;

    public BlockCallContinuation(OrderRepositoryCleanupAction owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.resolveAction(null, this);
    }
}
