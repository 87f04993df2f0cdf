/*
 * Keeps the suspended state of VerifiedUserPaymentFetcher.fetchAuthenticationFlows, namely the
 * owning fetcher, the last value resumed with and the label.
 */
package app.checkout.form;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code VerifiedUserPaymentFetcher.fetchAuthenticationFlows}.
 */
public final class FetchAuthenticationFlowsContinuation extends ContinuationImpl {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final VerifiedUserPaymentFetcher fetcher;

    public FetchAuthenticationFlowsContinuation(VerifiedUserPaymentFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the label's high bit, then re-enters
        // fetchAuthenticationFlows with this same frame so it continues rather than restarting.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.fetcher.fetchAuthenticationFlows(null, this);
    }
}
