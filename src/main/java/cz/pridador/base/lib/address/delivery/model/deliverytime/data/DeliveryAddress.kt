/*
 * Holds a delivery address for display, along with the action to run when the user picks it.
 */
package cz.pridador.base.lib.address.delivery.model.deliverytime.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class DeliveryAddress(
    val id: Int,
    val label: String,
    val description: String,
    val isNew: Boolean,
    val iconUrl: String?,
    val selectAction: AppAction
) {
    /**
     * Copies every field one to one from the response address, except select, which toAppAction
     * turns into an AppAction.
     */
    constructor(deliveryAddress: cz.pridador.base.lib.address.delivery.model.deliverytime.response.DeliveryAddress) : this(
        id = deliveryAddress.id,
        label = deliveryAddress.label,
        description = deliveryAddress.description,
        isNew = deliveryAddress.isNew,
        iconUrl = deliveryAddress.iconUrl,
        selectAction = deliveryAddress.select.toAppAction()
    )
}
