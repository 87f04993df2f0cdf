/*
 * Keeps the suspended state of VerifiedUserPaymentFetcher.fetchVerifiedUserPaymentConditions: the
 * owning fetcher, the value last resumed with, and the label.
 */
package app.checkout.form;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code VerifiedUserPaymentFetcher.fetchVerifiedUserPaymentConditions}.
 */
public final class FetchVerifiedUserPaymentConditionsContinuation extends ContinuationImpl {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final VerifiedUserPaymentFetcher fetcher;

    public FetchVerifiedUserPaymentConditionsContinuation(VerifiedUserPaymentFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the label's high bit, then re-enters
        // fetchVerifiedUserPaymentConditions with this frame so the call goes on from its last
        // suspension instead of restarting.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.fetcher.fetchVerifiedUserPaymentConditions(null, this);
    }
}
