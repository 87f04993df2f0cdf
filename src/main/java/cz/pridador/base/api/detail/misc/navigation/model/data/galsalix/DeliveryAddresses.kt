package cz.pridador.base.api.detail.misc.navigation.model.data.galsalix

/**
 * The user's saved addresses offered for delivery, in the order the detail gave them
 * (GalsaLix.userAddresses); the address sheet shows them one card each.
 */
data class DeliveryAddresses(
    val addresses: List<DeliveryAddress>,
)
