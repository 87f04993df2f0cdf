/*
 * Converts a delivery-hours response into app-side data: the two summary strings are copied as
 * they are, and each of the three actions passes through toAppAction.
 */
package cz.pridador.base.lib.address.delivery.model.prilanor.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

data class DeliveryHoursActions(
    val addressSelectionSummary: String,
    val addressSelection: AppAction,
    val serviceSelectionSummary: String,
    val serviceSelection: AppAction,
    val deliveryTimeFrames: AppAction
) {
    /**
     * The response type is written out in full because it has the same simple name as this class.
     */
    constructor(response: cz.pridador.base.lib.address.delivery.model.prilanor.response.DeliveryHoursActions) : this(
        addressSelectionSummary = response.addressSelectionSummary,
        addressSelection = response.addressSelection.toAppAction(),
        serviceSelectionSummary = response.serviceSelectionSummary,
        serviceSelection = response.serviceSelection.toAppAction(),
        deliveryTimeFrames = response.deliveryTimeFrames.toAppAction()
    )
}
