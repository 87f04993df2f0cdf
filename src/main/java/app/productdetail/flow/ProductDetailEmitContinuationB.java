/*
 * Resume state for a ProductDetailIntentMapper.emit call; invokeSuspend saves the outcome, flags
 * label and hands this continuation back to emit.
 */
package app.productdetail.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductDetailEmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProductDetailIntentMapper owner;

    public ProductDetailEmitContinuationB(ProductDetailIntentMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; the resumed outcome reaches emit only through result.
        return owner.emit(null, this);
    }
}
