/*
 * Keeps the state of a suspended CoroutineStateDispatcher.emit call between suspending and
 * resuming, with the resumed value held in result.
 */
package app.emit3;

import account.CoroutineStateDispatcher;

public final class ScrollEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final CoroutineStateDispatcher owner;
    public Object result;

    public ScrollEmitContinuation(CoroutineStateDispatcher coroutineStateDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = coroutineStateDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Emit gets null as its value and this object as its continuation; for example, label 1
        // arrives as 0x80000001.
        return this.owner.emit(null, this);
    }
}
