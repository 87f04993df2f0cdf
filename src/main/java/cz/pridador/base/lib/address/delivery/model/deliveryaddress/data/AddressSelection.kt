/*
 * Pairs the address-search and service-selection actions, converting each response action through
 * the toAppAction extension.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryaddress.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.AddressSelection as ResponseAddressSelection

data class AddressSelection(
    val addressSearchAction: AppAction,
    val serviceSelectionAction: AppAction,
) {
    /**
     * Conversion happens once here, so code holding an AddressSelection works with AppAction
     * values rather than response types.
     */
    constructor(response: ResponseAddressSelection) : this(
        addressSearchAction = response.addressSearchAction.toAppAction(),
        serviceSelectionAction = response.serviceSelectionAction.toAppAction()
    )
}
