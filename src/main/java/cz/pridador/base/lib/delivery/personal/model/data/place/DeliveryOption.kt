/*
 * Describes one delivery option, which is built either from the response model or from a
 * navigation pay option.
 */
package cz.pridador.base.lib.delivery.personal.model.data.place

import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOption
import cz.pridador.base.lib.delivery.personal.model.response.DeliveryOption as DeliveryOptionResponse

data class DeliveryOption(
    val deliveryId: Int,
    val name: String,
    val note: String,
    val price: String,
    val selected: Boolean
) {
    /**
     * Response options carry no selection state, so every option built here starts unselected.
     */
    constructor(deliveryOption: DeliveryOptionResponse) : this(
        deliveryId = deliveryOption.deliveryId,
        name = deliveryOption.name,
        note = deliveryOption.note,
        price = deliveryOption.price,
        selected = false,
    )

    /**
     * Keeps the pay option's selection flag and uses its id as deliveryId.
     */
    constructor(delPayOption: DelPayOption) : this(
        deliveryId = delPayOption.id,
        name = delPayOption.name,
        note = delPayOption.note,
        price = delPayOption.price,
        selected = delPayOption.selected
    )
}
