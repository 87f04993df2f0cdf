/*
 * Frame for a suspended AnalyticsAddDeliveryPaymentUseCase.invoke call; resuming saves the result,
 * flags the label and re-enters invoke with this frame.
 */
package app.deliverypayment2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public final AnalyticsAddDeliveryPaymentUseCase owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the argument because re-entry reads what it needs from this frame; the
        // return may be COROUTINE_SUSPENDED again.
        return this.owner.invoke(null, this);
    }

    public OwnerContinuation(AnalyticsAddDeliveryPaymentUseCase analyticsAddDeliveryPaymentUseCase, Continuation continuation) {
        super(continuation);
        this.owner = analyticsAddDeliveryPaymentUseCase;
    }
}
