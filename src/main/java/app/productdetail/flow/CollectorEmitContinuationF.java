/*
 * Keeps the result and label of a suspended ProductDetailIntentFilter.emit call so that resuming
 * re-enters emit with this same object.
 */
package app.productdetail.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuationF extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProductDetailIntentFilter owner;

    public CollectorEmitContinuationF(ProductDetailIntentFilter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with the sign bit turns label negative while leaving its state bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
