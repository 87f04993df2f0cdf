/*
 * Frame for a suspended DeliveryPaymentInfoMapper.refreshPaymentGroups call: on resume it stores
 * the result, flags the label and calls that method again with this frame.
 */
package app.deliverypayment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final DeliveryPaymentInfoMapper owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks a resumed call for the owner's state machine.
        label |= Integer.MIN_VALUE;
        // All three arguments are null on re-entry; the owner resumes from this frame.
        return owner.refreshPaymentGroups(null, null, null, this);
    }

    public FetchContinuation(DeliveryPaymentInfoMapper deliveryPaymentInfoMapper, ContinuationImpl continuation) {
        super(continuation);
        owner = deliveryPaymentInfoMapper;
    }
}
