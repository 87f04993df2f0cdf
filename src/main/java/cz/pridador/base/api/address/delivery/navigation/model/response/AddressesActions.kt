/*
 * Serializable response shape of the address actions; only the user-address action may be null.
 */
package cz.pridador.base.api.address.delivery.navigation.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class AddressesActions(
    val addressSearchAction: AppAction,
    val userAddressesAction: AppAction?
)
