/*
 * Holds the resume state for a suspended ProductListEffectHandler emit and calls that emit again
 * when the coroutine resumes.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedEmitContinuation extends ContinuationImpl {
    public final ProductListEffectHandler outer;
    public Object result;
    public int label;

    public KeyedEmitContinuation(ProductListEffectHandler productListEffectHandler, Continuation continuation) {
        super(continuation);
        this.outer = productListEffectHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit keeps label's lower bits. Because null is passed as the value,
        // emit has to read its state from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
