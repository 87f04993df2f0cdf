/*
 * Keeps the resume point of a suspended ProductIntentFilter emit and hands control back to that
 * emit on resumption.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappedEmitContinuation extends ContinuationImpl {
    public final ProductIntentFilter outer;
    public Object result;
    public int label;

    public MappedEmitContinuation(ProductIntentFilter productIntentFilter, Continuation continuation) {
        super(continuation);
        this.outer = productIntentFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE changes only the sign bit. emit receives null, so it relies
        // on result and label stored here.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
