package cz.pridador.base.api.detail.misc.navigation.model.data.galsalix

import kotlinx.serialization.Serializable

/**
 * The user's saved addresses offered for delivery, in the order the detail gave them
 * (GalsaLix.userAddresses); the address sheet shows them one card each.
 */
@Serializable
data class DeliveryAddresses(
    val addresses: List<DeliveryAddress>,
)
