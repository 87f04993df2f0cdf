package app.stream;

import be1.c_2;

/**
 * Suspension frame for fetchPair; resume re-enters it with placeholder zeros.
 */
public final class FetchContinuation extends c_2 {
    public Object result;
    public int label;
    public final RangeFetcher owner;

    public FetchContinuation(RangeFetcher rangeFetcher, c_2 continuation) {
        super(continuation);
        this.owner = rangeFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchPair to continue from label, ignoring the zero arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPair(0L, 0L, this);
    }
}
