/*
 * Holds the paused state of a SearchEventMapper emit call. On resume, invokeSuspend stores the
 * incoming value, sets the flag bit on label, and calls emit again with this same continuation.
 */
package app.flow5;

import app.auth.storage.SearchEventMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexEmitContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SearchEventMapper mapper;

    public IndexEmitContinuation2(SearchEventMapper searchEventMapper, Continuation continuation) {
        super(continuation);
        this.mapper = searchEventMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value the coroutine resumed with, which may be a failure result, on this
        // object before emit is re-entered.
        this.result = obj;
        // The sign bit marks a resumed call for emit.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
