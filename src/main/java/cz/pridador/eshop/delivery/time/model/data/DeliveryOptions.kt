/*
 * Holds whether cash on delivery is selected, with its text and optional icon.
 */
package cz.pridador.eshop.delivery.time.model.data

data class DeliveryOptions(
    val isCashOnDeliverySelected: Boolean,
    val cashOnDeliveryText: String,
    val cashOnDeliveryIconUrl: String?,
)
