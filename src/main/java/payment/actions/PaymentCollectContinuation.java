/*
 * Continuation for PaymentFormActionHandler.submitFormWithClientInfo, keeping its resumed result,
 * step label and a PaymentContext slot between suspension and resumption.
 */
package payment.actions;

import cz.pridador.base.api.payment.navigation.model.PaymentContext;

public final class PaymentCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Public PaymentContext slot; this class itself neither reads nor writes it.
     */
    public PaymentContext context;
    public Object result;
    public int label;
    public final PaymentFormActionHandler this$0;

    public PaymentCollectContinuation(PaymentFormActionHandler paymentFormActionHandler,
                                      kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = paymentFormActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume, stores the value, sets label's sign bit, and re-enters
        // submitFormWithClientInfo with two nulls and itself.
        return this.this$0.submitFormWithClientInfo(null, null, this);
    }
}
