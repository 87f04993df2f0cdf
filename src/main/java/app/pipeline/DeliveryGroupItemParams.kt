/*
 * Carries the delivery group and delivery whose info DeliveryArticleEffectSuspendLambda looks up
 * by id.
 */
package app.pipeline

import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryGroupItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryItem

data class DeliveryGroupItemParams(
    val deliveryGroupItem: DeliveryGroupItem,
    val deliveryItem: DeliveryItem,
) {
    /**
     * The text starts with "Params" rather than the class name.
     */
    override fun toString(): String =
        "Params(deliveryGroupItem=$deliveryGroupItem, deliveryItem=$deliveryItem)"
}
