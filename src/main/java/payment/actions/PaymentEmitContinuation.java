/*
 * Continuation for FormSubmitAction.submitForm that saves the resumed result, the step label and a
 * PaymentContext across a suspension.
 */
package payment.actions;

import cz.pridador.base.api.payment.navigation.model.PaymentContext;

public final class PaymentEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Public PaymentContext slot that this class never reads or assigns.
     */
    public PaymentContext context;
    public Object result;
    public int label;
    public final FormSubmitAction this$0;

    public PaymentEmitContinuation(FormSubmitAction formSubmitAction,
                                   kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = formSubmitAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumption keeps the value, ORs MIN_VALUE into label, and calls submitForm again with
        // two nulls and this object.
        return this.this$0.submitForm(null, null, this);
    }
}
