/*
 * Holds the state of a suspended DeliveryAddressRepository.deleteAddress call. Besides the
 * repository, the label and the resume result, it keeps the address being handled across the
 * suspension. Resuming re-enters deleteAddress with this object.
 */
package app.account.delivery;

import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddressWithActions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddressActionState extends ContinuationImpl {
    public final DeliveryAddressRepository repository;
    public UserDeliveryAddressWithActions address;
    public int label;
    public Object result;

    public AddressActionState(DeliveryAddressRepository deliveryAddressRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = deliveryAddressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption for deleteAddress.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteAddress(null, this);
    }
}
