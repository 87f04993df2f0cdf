package app.stream;

import be1.c_2;

/**
 * Suspension frame for fetchSingle; resume passes a placeholder zero.
 */
public final class ItemContinuation extends c_2 {
    public Object result;
    public int label;
    public final RangeFetcher owner;

    public ItemContinuation(RangeFetcher rangeFetcher, c_2 continuation) {
        super(continuation);
        this.owner = rangeFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchSingle to continue from label rather than restart.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSingle(0L, this);
    }
}
