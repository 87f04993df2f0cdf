/*
 * Resume state for a suspended emit on the stored flow collector: result keeps the resume value,
 * and label carries a flag bit.
 */
package app.buyback.list;

import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedEmitContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector router;

    public IndexedEmitContinuation7(FlowCollector buybackListIntentRouter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.router = buybackListIntentRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit without touching the low bits, then calls emit again with null and
        // this continuation, passing its return back.
        this.label |= Integer.MIN_VALUE;
        return this.router.emit(null, this);
    }
}
