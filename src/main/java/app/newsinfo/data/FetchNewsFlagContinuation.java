/*
 * Suspension frame for CartApiClient.updateBasket. It keeps int fields for page, page size, index,
 * attempt and total plus an isRefresh flag, so these values survive across suspension points.
 * Label holds the resume point, and result holds the value the awaited call resumed with.
 */
package app.newsinfo.data;

import api.request.BaseApi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FetchNewsFlagContinuation extends ContinuationImpl {
    public final CartApiClient owner;
    public int page;
    public int pageSize;
    public int index;
    public int attempt;
    public int total;
    public boolean isRefresh;
    public BaseApi source;
    public List items;
    public EmptyList response;
    public ClientRequestException error;
    public int label;
    public Object result;

    public FetchNewsFlagContinuation(CartApiClient cartApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cartApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit tells the callee that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters updateBasket with this frame; the resumed call continues from label and from
        // the fields saved here.
        return this.owner.updateBasket(0, 0, false, this);
    }
}
