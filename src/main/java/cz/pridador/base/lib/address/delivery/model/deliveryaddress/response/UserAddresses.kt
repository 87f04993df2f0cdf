package cz.pridador.base.lib.address.delivery.model.deliveryaddress.response

import kotlinx.serialization.Serializable

/**
 * The saved addresses of the user; AddressDeliveryRepository keeps only this list and maps each
 * entry to the data model's UserAddress.
 */
@Serializable
class UserAddresses(
    val addresses: List<UserAddress>,
)
