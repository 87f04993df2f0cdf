/*
 * Resumption state for CoroutineStateDispatcher.emit: invokeSuspend keeps the resumed value in L$0
 * and re-enters emit with this object.
 */
package belnolin;

import account.CoroutineStateDispatcher;

public final class CollectContinuationG extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final CoroutineStateDispatcher this$0;

    public CollectContinuationG(CoroutineStateDispatcher coroutineStateDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = coroutineStateDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // The sign bit makes emit reuse this object rather than start anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
