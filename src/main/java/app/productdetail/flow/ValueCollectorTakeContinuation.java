/*
 * Carries a suspended ProductDetailIntentMapper.emit call; on resumption it stores the resumed
 * value and calls emit again with a null element and itself.
 */
package app.productdetail.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueCollectorTakeContinuation extends ContinuationImpl {
    public final ProductDetailIntentMapper owner;
    public Object result;
    /**
     * Step counter of the paused call; a stored 1 reads as -2147483647 once the sign bit is set.
     */
    public int label;

    public ValueCollectorTakeContinuation(ProductDetailIntentMapper productDetailIntentMapper, Continuation continuation) {
        super(continuation);
        this.owner = productDetailIntentMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells emit that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
