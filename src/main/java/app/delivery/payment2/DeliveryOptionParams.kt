/*
 * Wraps one DeliveryOptionItem as a value object, and toString prints it under the label Params.
 */
package app.delivery.payment2

import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryOptionItem

data class DeliveryOptionParams(
    val deliveryOption:DeliveryOptionItem
    ) {
    override fun toString(): String = "Params(deliveryOption=$deliveryOption)"
}
