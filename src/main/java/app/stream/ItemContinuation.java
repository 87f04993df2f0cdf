/*
 * Suspension state for RangeFetcher.fetchSingle. invokeSuspend stores the result, sets the top bit
 * of label, and calls fetchSingle again with zero and this object.
 */
package app.stream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RangeFetcher owner;

    public ItemContinuation(RangeFetcher rangeFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rangeFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSingle(0L, this);
    }
}
