/*
 * Keeps the suspended state of VerifiedUserPaymentFetcher.fetchDelayedPaymentLimitExceeded: the
 * owning fetcher, the value the call was last resumed with, and its label.
 */
package app.checkout.form;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code VerifiedUserPaymentFetcher.fetchDelayedPaymentLimitExceeded}.
 */
public final class FetchDelayedPaymentLimitExceededContinuation extends ContinuationImpl {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final VerifiedUserPaymentFetcher fetcher;

    public FetchDelayedPaymentLimitExceededContinuation(VerifiedUserPaymentFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value first, flags the label as resumed, then calls
        // fetchDelayedPaymentLimitExceeded again with this frame so execution picks up after its
        // last suspension.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.fetcher.fetchDelayedPaymentLimitExceeded(null, this);
    }
}
