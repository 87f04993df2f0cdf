/*
 * Bundles the delivery time items, an optional address and the delivery options form.
 */
package cz.pridador.eshop.delivery.time.model.data

import cz.pridador.base.utils.form.model.data.Form

data class DeliveryTimeFrameItemsWithForm(
    val deliveryTimeItems: DeliveryTimeItems,
    val deliveryAddress: DeliveryAddress?,
    val deliveryOptionsForm: Form,
)
