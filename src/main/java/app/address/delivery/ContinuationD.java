/*
 * Resumption frame for AddressDeliveryRepository.loadDeliveryTimeFrames; it keeps the owning
 * repository and calls loadDeliveryTimeFrames again, passing itself, whenever it is resumed.
 */
package app.address.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationD extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final AddressDeliveryRepository owner;

    public ContinuationD(AddressDeliveryRepository addressDeliveryRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = addressDeliveryRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE keeps the lower bits, so a stored 3 becomes -2147483645.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadDeliveryTimeFrames(null, this);
    }
}
