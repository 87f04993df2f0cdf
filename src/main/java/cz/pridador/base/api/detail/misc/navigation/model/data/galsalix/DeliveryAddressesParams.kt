package cz.pridador.base.api.detail.misc.navigation.model.data.galsalix

import app.marker3.CollectorScope
import kotlinx.serialization.Serializable

/**
 * Arguments of the address sheet: the addresses it offers and the receiver that gets the chosen
 * address back (in arguments only the receiver's registry key is written).
 */
@Serializable
data class DeliveryAddressesParams(
    val addresses: DeliveryAddresses,
    val resultReceiver: CollectorScope<DeliveryAddress>,
)
