/*
 * Lets emit on the held ProductIntentFilter continue after suspending: invokeSuspend records the
 * resume value in result and re-enters emit.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;

public final class FlowContinuationD1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProductIntentFilter outer;

    public FlowContinuationD1(ProductIntentFilter productIntentFilter, Continuation continuation) {
        super(continuation);
        this.outer = productIntentFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with MIN_VALUE makes label negative without touching its low 31 bits.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
