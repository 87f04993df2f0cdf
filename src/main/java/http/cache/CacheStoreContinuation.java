/*
 * Saved state for the suspending CacheInterceptor.store, keeping its source across suspension
 * points along with the label and result.
 */
package http.cache;

import app.eventlog2.MultiFunction;

import kotlin.coroutines.Continuation;

public final class CacheStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public MultiFunction source;

    public final CacheInterceptor cache;

    public CacheStoreContinuation(CacheInterceptor cache, Continuation continuation) {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks re-entry into store as a resumption of this saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return cache.store(null, null, null, null, this);
    }
}
