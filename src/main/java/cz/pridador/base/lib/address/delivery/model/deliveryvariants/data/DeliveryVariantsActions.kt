/*
 * Holds an address selection summary text and three app actions, built from the response model of
 * the same name.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryvariants.data

import cz.pridador.base.utils.action.model.data.AppAction
import app.inappmessaging.CoreUtils
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.response.DeliveryVariantsActions as DeliveryVariantsActionsResponse

data class DeliveryVariantsActions(
    val addressSelectionSummary: String,
    val addressSelection: AppAction,
    val deliveryServices: AppAction,
    val timeframeSelection: AppAction
) {

    /**
     * The summary string is copied as is, while each of the three response actions goes through
     * CoreUtils.toAppAction to become an AppAction.
     */
    constructor(
        response: DeliveryVariantsActionsResponse
    ) : this(
        response.addressSelectionSummary,
        CoreUtils.toAppAction(response.addressSelection),
        CoreUtils.toAppAction(response.deliveryServices),
        CoreUtils.toAppAction(response.timeframeSelection)
    )

}
