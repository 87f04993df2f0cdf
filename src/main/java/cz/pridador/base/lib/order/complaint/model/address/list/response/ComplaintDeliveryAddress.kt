package cz.pridador.base.lib.order.complaint.model.address.list.response

import kotlinx.serialization.Serializable

/**
 * One address of ComplaintDeliveryAddresses; only firm may be null.
 */
@Serializable
class ComplaintDeliveryAddress(
    val deliveryAddressId: Int,
    val name: String,
    val firm: String?,
    val street: String,
    val city: String,
    val zipCode: String,
    val phone: String,
)
