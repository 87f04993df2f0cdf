/*
 * Continuation for a SearchEventMapper emit that suspended, holding its result and label until it
 * is resumed.
 */
package app.action.flow;

import app.auth.storage.SearchEventMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThrottleEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchEventMapper this$0;

    public ThrottleEmitContinuation(SearchEventMapper src, Continuation completion) {
        super(completion);
        this.this$0 = src;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the re-entered emit call as a resume, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
