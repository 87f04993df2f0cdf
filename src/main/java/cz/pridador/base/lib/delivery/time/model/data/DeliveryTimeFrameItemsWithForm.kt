/*
 * Pairs delivery time items with a delivery address, which may be null.
 */
package cz.pridador.base.lib.delivery.time.model.data

data class DeliveryTimeFrameItemsWithForm internal constructor(
        val deliveryTimeItems : DeliveryTimeItems,
        val deliveryAddress : DeliveryAddress?
)
