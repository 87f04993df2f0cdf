/*
 * Resumption frame for AddressDeliveryRepository.loadAddressSelection; on resume it stores the
 * incoming value and re-enters loadAddressSelection with itself as continuation.
 */
package app.address.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationC extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final AddressDeliveryRepository owner;

    public ContinuationC(AddressDeliveryRepository addressDeliveryRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = addressDeliveryRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes here, so stateBits 0 becomes -2147483648.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadAddressSelection(null, this);
    }
}
