/*
 * Holds the state of a suspended DeliveryAddressRepository.editAddress call. It keeps the address
 * and a Ktor ClientRequestException across suspension points, together with the label and the
 * resume result. Resuming calls editAddress again with this object.
 */
package app.account.delivery;

import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress;

import io.ktor.client.plugins.ClientRequestException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddressErrorState extends ContinuationImpl {
    public final DeliveryAddressRepository repository;
    public ClientRequestException error;
    public int label;
    public UserDeliveryAddress address;
    public Object result;

    public AddressErrorState(DeliveryAddressRepository deliveryAddressRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = deliveryAddressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call to editAddress as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.editAddress(null, null, this);
    }
}
