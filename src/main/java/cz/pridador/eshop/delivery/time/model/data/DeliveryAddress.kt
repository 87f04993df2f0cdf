/*
 * Holds one delivery address in display form. It can be built directly or from the response-model
 * address of the same name.
 */
package cz.pridador.eshop.delivery.time.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.ActionMapper

data class DeliveryAddress(
    val id: Int,
    val label: String,
    val description: String,
    val isNew: Boolean,
    val iconUrl: String?,
    val selectAction: AppAction
) {

    /**
     * Copies each response field as it is. Only the select payload is converted, through
     * ActionMapper.map, into an AppAction.
     */
    constructor(deliveryAddress: cz.pridador.eshop.delivery.time.model.response.DeliveryAddress) : this(
        id = deliveryAddress.id,
        label = deliveryAddress.label,
        description = deliveryAddress.description,
        isNew = deliveryAddress.isNew,
        iconUrl = deliveryAddress.iconUrl,
        selectAction = ActionMapper.map(deliveryAddress.select)
    )
}
