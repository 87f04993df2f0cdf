/*
 * Carries the suspended state of an AfterOrderPaymentApi.fetchAfterOrderPayments call; on resume,
 * invokeSuspend stores the delivered result, flags the label and calls that method again with this
 * frame.
 */
package app.payment.api;

import api.request.BaseApi;
import io.ktor.client.plugins.ClientRequestException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.collections.EmptyList;

import java.util.List;

public final class RequestStepC extends ContinuationImpl {
    /**
     * Public slots for an API handle, a list, an exception and counters; no code in this class
     * reads or writes them.
     */
    public BaseApi api;
    public List items;
    public EmptyList emptyList;
    public ClientRequestException exception;
    public int attempt;
    public int retries;
    public int index;
    public Object result;
    public int label;
    public final AfterOrderPaymentApi paymentApi;

    public RequestStepC(AfterOrderPaymentApi afterOrderPaymentApi, ContinuationImpl continuation) {
        super(continuation);
        this.paymentApi = afterOrderPaymentApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Two null arguments precede this frame, which is the continuation.
        return this.paymentApi.fetchAfterOrderPayments(null, null, this);
    }
}
