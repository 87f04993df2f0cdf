/*
 * Holds the state of a suspended DeliveryAddressRepository.getCreateAddressAction call. Resuming
 * stores the delivered result, flags the label and re-enters that method with this object.
 */
package app.account.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddressLoadState extends ContinuationImpl {
    public final DeliveryAddressRepository repository;
    public Object result;
    public int label;

    public AddressLoadState(DeliveryAddressRepository deliveryAddressRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = deliveryAddressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit separates a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCreateAddressAction(this);
    }
}
