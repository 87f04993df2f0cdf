/*
 * Holds the state of a suspended call to the static ConfirmZipState.store, which takes the owning
 * instance as its first argument. It keeps a PendingTask, an item and a store reference across
 * suspension.
 */
package app.flow4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import tasks.PendingTask;

public final class StoreState extends ContinuationImpl {
    public PendingTask task;
    public Object item;
    public int label;
    public Object result;
    public ConfirmZipState store;
    public final ConfirmZipState owner;

    public StoreState(ConfirmZipState confirmZipState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = confirmZipState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return ConfirmZipState.store(this.owner, null, this);
    }
}
