/*
 * Holds the resume state of ProductOrderApi.fetchProductByEan between suspensions. Its fields keep
 * that method's request, response, page and retry counters, items and caught
 * ClientRequestException across each suspension, and label marks the point to continue from.
 */
package app.api.client;

import cz.pridador.base.utils.repository.ApiRepositoryException;

import api.request.BaseApi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

// Suspension state of ProductOrderApi.fetchProductByEan.
public final class FetchContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ClientRequestException error;
    public EmptyList request;
    public Object result;
    public List items;
    public int label;
    public int retries;
    public BaseApi response;
    public int pageCount;
    public int page;
    public final ProductOrderApi owner;

    public FetchContinuationC(final ProductOrderApi owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit is set on top of the stored resume point, then the owner is re-entered with
        // this object as its continuation.
        label |= Integer.MIN_VALUE;
        return owner.fetchProductByEan(null, this);
    }
}
