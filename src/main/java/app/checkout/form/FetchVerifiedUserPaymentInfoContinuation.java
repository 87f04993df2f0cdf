/*
 * Keeps the suspended state of VerifiedUserPaymentFetcher.fetchVerifiedUserPaymentInfo: the owning
 * fetcher, the last resumed value and the label.
 */
package app.checkout.form;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code VerifiedUserPaymentFetcher.fetchVerifiedUserPaymentInfo}.
 */
public final class FetchVerifiedUserPaymentInfoContinuation extends ContinuationImpl {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final VerifiedUserPaymentFetcher fetcher;

    public FetchVerifiedUserPaymentInfoContinuation(VerifiedUserPaymentFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value, flags the label as resumed, then re-enters
        // fetchVerifiedUserPaymentInfo with this frame so it resumes from where it last suspended.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.fetcher.fetchVerifiedUserPaymentInfo(null, this);
    }
}
