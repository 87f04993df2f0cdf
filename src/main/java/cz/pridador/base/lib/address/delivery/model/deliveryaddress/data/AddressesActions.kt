/*
 * Builds the data-layer pair of address actions from the response type by mapping each one through
 * ActionMapper.toAppAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.address.delivery.model.deliveryaddress.data

import appaction.ActionMapper
import cz.pridador.base.utils.action.model.data.AppAction

data class AddressesActions(
    val addressSearchAction: AppAction,
    val userAddressesAction: AppAction?
) {

    /**
     * The search action is always mapped, while a null user-addresses action stays null instead of
     * reaching the mapper.
     */
    constructor(response: cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.AddressesActions) : this(
        addressSearchAction = ActionMapper.toAppAction(response.addressSearchAction),
        userAddressesAction = response.userAddressesAction?.let { ActionMapper.toAppAction(it) }
    )
}
