/*
 * Pairs the delivery time items with the delivery address, which may be null.
 */
package cz.pridador.base.lib.address.delivery.model.deliverytime.data

data class DeliveryTimeFrameItemsWithForm(
    val deliveryTimeItems: DeliveryTimeItems,
    val deliveryAddress: DeliveryAddress?
)
