package app.cart

import app.user.UserDeliveryAddressRepository
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

class DeliveryAddressRepositoryImpl(
    private val userDeliveryAddressRepository: UserDeliveryAddressRepository
) : ComplaintDetailRenderer {
    private val _addresses: MutableSharedFlow<UserDeliveryAddress> = MutableSharedFlow()

    suspend fun getDeliveryAddressById(id: Int): UserDeliveryAddress {
        // Only the first value of the user's address flow is read, so addresses that arrive later
        // are not searched.
        var deliveryAddress: UserDeliveryAddress? = userDeliveryAddressRepository.addresses.first().firstOrNull { it.id == id }
        // An unknown id throws IllegalArgumentException and nothing is returned.
        requireNotNull(deliveryAddress) { "Address with id $id not found among user's delivery addresses." }
        // The flow has no replay, so only collectors already subscribed receive the address; the
        // caller gets it as the result.
        _addresses.emit(deliveryAddress)
        return deliveryAddress
    }
}
