/*
 * Continuation holding result and label for a suspended NopCollector.emit call; invokeSuspend
 * stores the value and calls emit again on the same sink.
 */
package app.flow30;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes NopCollector.emit after flagging label with the sign bit.
 */
public final class DiscardingEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public DiscardingEmitContinuation(kotlinx.coroutines.flow.internal.NopCollector s, Continuation completion) {
        super(completion);
        sink = s;
    }

    public final kotlinx.coroutines.flow.internal.NopCollector sink;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The element is null; the return value, COROUTINE_SUSPENDED included, goes straight back
        // to the resume machinery.
        return sink.emit(null, this);
    }
}
