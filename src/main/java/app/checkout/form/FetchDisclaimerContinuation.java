/*
 * Keeps the suspended state of DisclaimerFetcher.fetchDisclaimer: the owning fetcher, the last
 * resumed value and the label.
 */
package app.checkout.form;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code DisclaimerFetcher.fetchDisclaimer}.
 */
public final class FetchDisclaimerContinuation extends ContinuationImpl {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final DisclaimerFetcher fetcher;

    public FetchDisclaimerContinuation(DisclaimerFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result must be stored and the high bit set before fetchDisclaimer is re-entered with
        // this frame, so it resumes instead of starting anew.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.fetcher.fetchDisclaimer(null, this);
    }
}
