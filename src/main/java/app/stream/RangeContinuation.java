/*
 * Suspension state for RangeSource.fetchRange, with two long fields held across suspension.
 * invokeSuspend stores the result, sets the top bit of label, and calls fetchRange again with zero
 * arguments and this object.
 */
package app.stream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RangeContinuation extends ContinuationImpl {
    public long firstValue;
    public long secondValue;
    public Object result;
    public int label;
    public final RangeSource owner;

    public RangeContinuation(RangeSource rangeDispatcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rangeDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRange(0L, 0L, this);
    }
}
