/*
 * Resumption state for ScoringIntentFilter.emit, carrying the filter instance, the last resumed
 * value and a step label between suspensions.
 */
package afterorder;

import app.identity.ui.ScoringIntentFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AfterOrderPaymentContinuation extends ContinuationImpl {
    public final ScoringIntentFilter collector;
    public Object result;
    public int label;

    public AfterOrderPaymentContinuation(ScoringIntentFilter scoringIntentFilter, Continuation completion) {
        super(completion);
        this.collector = scoringIntentFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns, including the coroutine suspension marker, goes straight back to
        // the code that resumed this continuation.
        return this.collector.emit(null, this);
    }
}
