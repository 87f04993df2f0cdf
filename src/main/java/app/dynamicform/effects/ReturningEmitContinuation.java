package app.dynamicform.effects;

import account.CoroutineStateDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for a CoroutineStateDispatcher emit; it returns what emit returns.
 */
public final class ReturningEmitContinuation extends ContinuationImpl {
    public final CoroutineStateDispatcher collector;
    public int label;
    public Object result;

    public ReturningEmitContinuation(CoroutineStateDispatcher coroutineStateDispatcher, Continuation continuation) {
        super(continuation);
        this.collector = coroutineStateDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so emit can read the awaited result.
        this.result = obj;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
