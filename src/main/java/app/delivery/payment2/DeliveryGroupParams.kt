/*
 * Pairs a DeliveryGroupItem with an optional DeliveryItem that may be null, and equality, hashing
 * and toString all cover both fields.
 */
package app.delivery.payment2

import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryGroupItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryItem

data class DeliveryGroupParams(
    val deliveryGroupItem: DeliveryGroupItem,
    val deliveryItem: DeliveryItem?
) {
    override fun toString(): String =
        "Params(deliveryGroupItem=$deliveryGroupItem, deliveryItem=$deliveryItem)"
}
