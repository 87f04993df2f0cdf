/*
 * Keeps the suspended state of TransportServiceInfoFetcher.fetchTransportServiceInfo: the owning
 * fetcher, the last resumed value and the label.
 */
package app.checkout.form;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@code TransportServiceInfoFetcher.fetchTransportServiceInfo}.
 */
public final class FetchTransportServiceInfoContinuation extends ContinuationImpl {
    public Object result;

    /** Suspension label; the high bit marks a resumed call. */
    public int label;

    public final TransportServiceInfoFetcher fetcher;

    public FetchTransportServiceInfoContinuation(TransportServiceInfoFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and marks the label as resumed, then calls
        // fetchTransportServiceInfo again with this frame so it continues where it suspended.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.fetcher.fetchTransportServiceInfo(null, this);
    }
}
