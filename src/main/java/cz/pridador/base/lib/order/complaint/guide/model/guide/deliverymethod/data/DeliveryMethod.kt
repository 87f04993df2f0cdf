/*
 * Converts one delivery method from the server response into the app's serializable model, passing
 * plain fields through and turning both actions into AppAction values.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.data

import appaction.toAppAction
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.OptionType
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryMethod(
    val name: String,
    val description: String? = null,
    val onActionClick: AppAction,
    val promoLabel: String? = null,
    val isEnabled: Boolean,
    val type: OptionType,
    val getDataAction: AppAction
) {

    /**
     * colorType picks an OptionType by position: 0 gives the first entry, and a value outside the
     * entries range throws IndexOutOfBoundsException.
     */
    constructor(
        response: cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.response.DeliveryMethod
    ) : this(
        name = response.name,
        description = response.description,
        onActionClick = response.onActionClick.toAppAction(),
        promoLabel = response.promoLabel,
        isEnabled = response.isEnabled,
        type = OptionType.entries[response.colorType],
        getDataAction = response.getDataAction.toAppAction()
    )
}
