/*
 * Keeps the resume point of a suspended ProductIntentFilter emit and hands control back to that
 * emit on resumption.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZippedEmitContinuation extends ContinuationImpl {
    public final ProductIntentFilter outer;
    public Object result;
    public int label;

    public ZippedEmitContinuation(ProductIntentFilter productIntentFilter, Continuation continuation) {
        super(continuation);
        this.outer = productIntentFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so label's lower bits stay intact. emit gets
        // null and uses this frame's state.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
