/*
 * Suspension frame for CartApiClient.addOrderService. Its fields keep the api source, item list,
 * exception objects and the offset, limit, page index, page count and retry count across
 * suspension points. Label holds where to resume, and result holds the resumed value.
 */
package app.newsinfo.data;

import api.request.BaseApi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FetchNewsPageContinuation extends ContinuationImpl {
    public final CartApiClient owner;
    public BaseApi source;
    public List items;
    public EmptyList response;
    public ClientRequestException error;
    public int offset;
    public int limit;
    public int pageIndex;
    public int pageCount;
    public int retryCount;
    public int label;
    public Object result;

    public FetchNewsPageContinuation(CartApiClient cartApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cartApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit tells the callee that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters addOrderService with this frame so execution continues at label using the
        // saved fields.
        return this.owner.addOrderService(null, 0, 0, this);
    }
}
