/*
 * Serializable holder of two app actions, named for address search and for service selection.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryaddress.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class AddressSelection(
    val addressSearchAction: AppAction,
    val serviceSelectionAction: AppAction,
)
