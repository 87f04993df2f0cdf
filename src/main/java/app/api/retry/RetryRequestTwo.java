/*
 * Keeps the state of a paused getOrderDetailByIdAndNumber call on OrderRemoteRepository.
 * invokeSuspend puts the resumed value in result and calls the method again with this object,
 * which holds the fields saved before the pause.
 */
package app.api.retry;

import api.request.BaseApi;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryRequestTwo extends ContinuationImpl {
    public int attempt;
    public ClientRequestException error;
    public EmptyList policy;
    public int delay;
    public BaseApi body;
    public int retries;
    public Object result;
    public List items;
    public int label;
    public final OrderRemoteRepository repository;

    public RetryRequestTwo(OrderRemoteRepository orderRemoteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed by setting the sign bit, so the re-entered method does not
        // start over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getOrderDetailByIdAndNumber(null, null, this);
    }
}
