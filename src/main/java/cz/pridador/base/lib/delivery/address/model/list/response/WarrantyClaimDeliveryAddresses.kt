/*
 * Serializable response that pairs the warranty-claim delivery addresses with the app action for
 * creating a new one.
 */
package cz.pridador.base.lib.delivery.address.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class WarrantyClaimDeliveryAddresses(
    val addresses: List<WarrantyClaimDeliveryAddress>,
    val createAddressAction: AppAction,
)
