/*
 * Resumes a suspended emit on the held ProductListEffectHandler: invokeSuspend stores the resume
 * value in result and calls emit again with null and this continuation.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;

public final class FlowContinuationJ2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProductListEffectHandler outer;

    public FlowContinuationJ2(ProductListEffectHandler productListEffectHandler, Continuation continuation) {
        super(continuation);
        this.outer = productListEffectHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with MIN_VALUE sets only the sign bit, keeping the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
