/*
 * Serializable model of the address search and user-address actions, built from the matching
 * response model by converting each action.
 */
package cz.pridador.base.api.address.delivery.navigation.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.api.address.delivery.navigation.model.response.AddressesActions as AddressesActionsResponse
import appaction.toAppAction
import kotlinx.serialization.Serializable

@Serializable
data class AddressesActions(
    val addressSearchAction: AppAction,
    val userAddressesAction: AppAction?
) {
    /**
     * The safe call keeps a missing user-address action null rather than converting it.
     */
    constructor(response: AddressesActionsResponse) : this(response.addressSearchAction.toAppAction(), response.userAddressesAction?.toAppAction())
}
