/*
 * Resume state for FailedPaymentDialogActionResolver.resolveAction; invokeSuspend records the
 * incoming value and re-enters resolveAction with this object as its continuation.
 */
package app.checkout2;

public final class ProductContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FailedPaymentDialogActionResolver owner;

    public ProductContinuation(FailedPaymentDialogActionResolver failedPaymentActionResolver, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = failedPaymentActionResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit distinguishes this resumption from a fresh resolveAction call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAction(null, this);
    }
}
