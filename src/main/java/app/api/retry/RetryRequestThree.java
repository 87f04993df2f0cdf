/*
 * Keeps the state of a paused getOrderDetail call on OrderRemoteRepository, including the
 * fromCache and maxDelay fields. invokeSuspend records the resumed value and re-enters
 * getOrderDetail with this object so it continues from the saved label.
 */
package app.api.retry;

import api.request.BaseApi;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryRequestThree extends ContinuationImpl {
    public int attempt;
    public ClientRequestException error;
    public EmptyList policy;
    public int delay;
    public BaseApi body;
    public int retries;
    public boolean fromCache;
    public Object result;
    public List items;
    public int label;
    public final OrderRemoteRepository repository;
    public int maxDelay;

    public RetryRequestThree(OrderRemoteRepository orderRemoteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getOrderDetail that it is being resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getOrderDetail(0, null, false, null, this);
    }
}
