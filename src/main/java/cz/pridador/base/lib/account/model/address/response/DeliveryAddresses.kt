package cz.pridador.base.lib.account.model.address.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Response with the user's saved delivery addresses and the action that creates a new one;
 * the data-layer DeliveryAddresses is built from it.
 */
@Serializable
class DeliveryAddresses(
    val addresses: List<DeliveryAddress>,
    val createAddressAction: AppAction,
)
