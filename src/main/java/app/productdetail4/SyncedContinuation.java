/*
 * Saved state for a suspended checkSynced call on a StateFlags. The mutable fields keep that
 * call's locals, such as the held Mutex, across suspension.
 */
package app.productdetail4;

import kotlinx.coroutines.sync.Mutex;

public final class SyncedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CashbackCouponAnalytics source;
    public Mutex holder;
    public StateFlags next;
    public int index;
    public Object result;
    public final StateFlags stage;
    public int label;

    public SyncedContinuation(StateFlags stateFlags, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.stage = stateFlags;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption before checkSynced is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.stage.checkSynced(null, this);
    }
}
