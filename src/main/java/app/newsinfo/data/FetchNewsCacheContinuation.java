/*
 * Suspension frame for CartApiClient.addToBasket. Its public fields keep that function's locals
 * (api source, paging numbers, item list, exception objects) alive across suspension points. Label
 * records which point to continue from, and result holds the value or failure the awaited call
 * resumed with.
 */
package app.newsinfo.data;

import api.request.BaseApi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FetchNewsCacheContinuation extends ContinuationImpl {
    public BaseApi source;
    public int offset;
    public int limit;
    public EmptyList error;
    public ClientRequestException response;
    public int pageIndex;
    public List items;
    public int label;
    public Object result;
    public final CartApiClient owner;

    public FetchNewsCacheContinuation(CartApiClient cartApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cartApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit tells the callee that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Passes this frame back so addToBasket resumes at the saved label instead of running from
        // the start.
        return this.owner.addToBasket(null, this);
    }
}
