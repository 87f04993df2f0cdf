/*
 * Holds the resume state of ProductOrderApi.fetchAnonymousOrder between suspensions. The public
 * fields keep that method's working values so they outlive each suspension: request, response, the
 * page counters, items, retries and the caught ClientRequestException. label records where the
 * method continues.
 */
package app.api.client;

import cz.pridador.base.utils.repository.ApiRepositoryException;

import api.request.BaseApi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

// Suspension state of ProductOrderApi.fetchAnonymousOrder.
public final class FetchContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public EmptyList request;
    public BaseApi response;
    public int pageCount;
    public List items;
    public int page;
    public int retries;
    public ClientRequestException error;
    public Object result;
    public int label;
    public final ProductOrderApi owner;

    public FetchContinuationB(final ProductOrderApi owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits, then re-enters the owner with this
        // object rather than starting a fresh call.
        label |= Integer.MIN_VALUE;
        return owner.fetchAnonymousOrder(null, this);
    }
}
