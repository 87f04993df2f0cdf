/*
 * Keeps the suspended state of a QuickOrderRepository.createQuickOrder call; on resume,
 * invokeSuspend records the delivered result, flags the label and re-enters that method with this
 * frame.
 */
package app.payment.api;

import api.request.BaseApi;
import io.ktor.client.HttpClient;
import io.ktor.client.plugins.ClientRequestException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.collections.EmptyList;

import java.util.List;

public final class RetryStepE extends ContinuationImpl {
    /**
     * Public slots for an API handle, a list, two exceptions, an HTTP client and several counters
     * including a retry limit; no code in this class reads or writes them.
     */
    public BaseApi api;
    public List items;
    public EmptyList emptyList;
    public ClientRequestException exception;
    public HttpClient client;
    public ClientRequestException lastException;
    public int attempt;
    public int retries;
    public int index;
    public int maxRetries;
    public Object result;
    public int label;
    public final QuickOrderRepository repository;

    public RetryStepE(QuickOrderRepository quickOrderRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = quickOrderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Two null arguments precede this frame, which is the continuation.
        return this.repository.createQuickOrder(null, null, this);
    }
}
