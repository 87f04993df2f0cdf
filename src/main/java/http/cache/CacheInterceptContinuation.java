/*
 * Saved state for the suspending CacheInterceptor.intercept. Its fields keep the request, response
 * headers, cache entry, response and body flag across suspension points, so intercept can resume
 * where it stopped.
 */
package http.cache;

import app.http.response.HttpRequest;

import cacheentry.CacheEntry;

import cacheentry.CacheMetadata;

import kotlin.coroutines.Continuation;

import io.ktor.client.statement.HttpResponse;

public final class CacheInterceptContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public CacheMetadata responseHeaders;
    public HttpRequest request;
    public CacheEntry cacheControl;
    public HttpResponse requestBody;
    public boolean hasBody;

    public final CacheInterceptor cache;

    public CacheInterceptContinuation(CacheInterceptor cache, Continuation continuation) {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells intercept that this is a resumption of the saved
        // state rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return CacheInterceptor.intercept(cache, null, null, this);
    }
}
