package cz.pridador.base.lib.delivery.address.model.list.response

import kotlinx.serialization.Serializable

/**
 * One address of DeliveryAddresses; only firm may be null.
 */
@Serializable
class DeliveryAddress(
    val deliveryAddressId: Int,
    val name: String,
    val firm: String?,
    val street: String,
    val city: String,
    val zipCode: String,
    val phone: String,
)
