package cz.pridador.base.lib.address.delivery.model.deliveryaddress.response

import kotlinx.serialization.Serializable

/**
 * One saved address of the user; firm and phone may be null.
 */
@Serializable
class UserAddress(
    val id: Int,
    val name: String,
    val firm: String?,
    val street: String,
    val city: String,
    val zipCode: String,
    val phone: String?,
)
