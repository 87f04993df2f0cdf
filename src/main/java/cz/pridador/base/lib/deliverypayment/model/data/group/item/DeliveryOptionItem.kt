/*
 * Pairs a DeliveryOption's bullet texts, id and name with a selection flag that the caller
 * supplies.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group.item

import cz.pridador.base.lib.deliverypayment.model.data.info.DeliveryOption
import app.richtext.TextFormat

data class DeliveryOptionItem(
    val bulletPointTexts: List<TextFormat>?,
    val id: Int,
    val isSelected: Boolean,
    val name: String,
) {
    /**
     * Arguments are positional and must follow the primary order: bullet texts, id, selection,
     * name.
     */
    constructor(deliveryOption: DeliveryOption, isSelected: Boolean) : this(
        deliveryOption.bulletPointTexts,
        deliveryOption.id,
        isSelected,
        deliveryOption.name,
    )
}
