/*
 * Holds the cash-on-delivery choice with its text and an optional icon URL.
 */
package cz.pridador.base.lib.address.delivery.model.deliverytime.data

data class DeliveryOptions(
    val isCashOnDeliverySelected: Boolean,
    val cashOnDeliveryText: String,
    val cashOnDeliveryIconUrl: String?,
)
