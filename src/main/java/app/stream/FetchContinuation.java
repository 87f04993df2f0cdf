/*
 * Suspension state for RangeFetcher.fetchPair. invokeSuspend stores the result, sets the top bit
 * of label, and calls fetchPair again with zero arguments and this object.
 */
package app.stream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RangeFetcher owner;

    public FetchContinuation(RangeFetcher rangeFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rangeFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPair(0L, 0L, this);
    }
}
