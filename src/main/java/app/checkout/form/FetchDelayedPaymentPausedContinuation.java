/*
 * Keeps the suspended state of VerifiedUserPaymentFetcher.fetchDelayedPaymentPaused: the owning
 * fetcher, the value last resumed with, and the label.
 */
package app.checkout.form;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code VerifiedUserPaymentFetcher.fetchDelayedPaymentPaused}.
 */
public final class FetchDelayedPaymentPausedContinuation extends ContinuationImpl {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final VerifiedUserPaymentFetcher fetcher;

    public FetchDelayedPaymentPausedContinuation(VerifiedUserPaymentFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the label's high bit, then re-enters
        // fetchDelayedPaymentPaused with this frame so it continues past its last suspension
        // point.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.fetcher.fetchDelayedPaymentPaused(null, this);
    }
}
