/*
 * Serializable response model holding a required address-search action and an optional
 * user-addresses action.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryaddress.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
internal class AddressesActions(
    val addressSearchAction: AppAction,
    val userAddressesAction: AppAction?,
)
