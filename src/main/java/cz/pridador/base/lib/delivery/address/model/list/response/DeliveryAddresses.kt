/*
 * Serializable response that pairs the list of delivery addresses with the action for creating
 * another one.
 */
package cz.pridador.base.lib.delivery.address.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryAddresses(
    val addresses: List<DeliveryAddress>,
    val createAddressAction : AppAction
)
