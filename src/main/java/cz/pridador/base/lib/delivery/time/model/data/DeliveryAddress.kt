package cz.pridador.base.lib.delivery.time.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.ActionMapper

/**
 * Constructor is internal, so code outside this module receives instances but cannot build them.
 */
data class DeliveryAddress internal constructor(
    val id: Int,
    val label: String,
    val description: String,
    val isNew: Boolean,
    val iconUrl: String?,
    val selectAction: AppAction
){
    /**
     * Copies the response model field by field; only the select action is converted, through
     * ActionMapper, so response action shapes stay out of this layer.
     */
    internal constructor(deliveryAddress: cz.pridador.base.lib.delivery.time.model.response.DeliveryAddress):
            this(
                id =  deliveryAddress.id,
                label = deliveryAddress.label,
                description = deliveryAddress.description,
                isNew = deliveryAddress.isNew,
                iconUrl = deliveryAddress.iconUrl,
                selectAction = ActionMapper.toAppAction(deliveryAddress.select),
            )
}
