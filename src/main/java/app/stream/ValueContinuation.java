/*
 * Suspension state for RangeSource.fetchItem, with one long field held across suspension.
 * invokeSuspend stores the result, sets the top bit of label, and calls fetchItem again with zero
 * and this object.
 */
package app.stream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public long value;
    public Object result;
    public int label;
    public final RangeSource owner;

    public ValueContinuation(RangeSource rangeDispatcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rangeDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchItem(0L, this);
    }
}
