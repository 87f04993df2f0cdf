/*
 * Continuation for IntentMapper.emit. When resumed it records the value in result, sets label's
 * sign bit with Integer.MIN_VALUE and calls emit again, passing null and this continuation.
 */
package app.chat;

import app.intent.mapper.IntentMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentMapper this$0;

    public ErrorCollectorContinuation(IntentMapper intentMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = intentMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
