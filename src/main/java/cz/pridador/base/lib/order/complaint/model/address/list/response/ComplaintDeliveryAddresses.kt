/*
 * Serializable response that pairs the complaint delivery addresses with the app action for
 * creating a new address.
 */
package cz.pridador.base.lib.order.complaint.model.address.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class ComplaintDeliveryAddresses(
    val addresses: List<ComplaintDeliveryAddress>,
    val createAddressAction: AppAction
)
