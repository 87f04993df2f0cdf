/*
 * Holds a suspended ProductDetailIntentMapper.emit call across suspension; resuming records the
 * outcome in result and calls emit again with itself.
 */
package app.productdetail.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductDetailEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProductDetailIntentMapper owner;

    public ProductDetailEmitContinuation(ProductDetailIntentMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so emit can see a resume while its state bits stay.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
