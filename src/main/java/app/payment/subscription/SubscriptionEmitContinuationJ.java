/*
 * Stores the value a ResultCollector emit call is resumed with, marks the label and re-enters emit
 * with a null value and this same frame.
 */
package app.payment.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for a ResultCollector emit; it passes emit's return value on.
 */
public final class SubscriptionEmitContinuationJ extends ContinuationImpl {
    public final ResultCollector collector;
    public Object result;
    public int label;

    public SubscriptionEmitContinuationJ(ResultCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits untouched, so a label of 1 becomes 0x80000001
        // while the resume point it holds is kept.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
