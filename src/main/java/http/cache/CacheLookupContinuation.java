/*
 * Saved state for the suspending CacheInterceptor.lookup, keeping the URL, header function and key
 * set across suspension points.
 */
package http.cache;

import app.dispatch.AuthUri;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class CacheLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public AuthUri url;
    public Function1 headers;
    public Set keys;

    public final CacheInterceptor cache;

    public CacheLookupContinuation(CacheInterceptor cache, Continuation continuation) {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks re-entry into lookup as a resumption of this saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return CacheInterceptor.lookup(cache, null, null, this);
    }
}
