package cz.pridador.base.lib.address.delivery.model.deliveryaddress.response

import kotlinx.serialization.Serializable

/**
 * The addresses the address search returns; AddressDeliveryRepository maps each item to the data
 * model's Address.
 */
@Serializable
class Addresses(
    val items: List<Address>,
)
