/*
 * Holds whether cash on delivery is selected, with its label text and optional icon URL.
 */
package cz.pridador.base.lib.delivery.time.model.data

data class DeliveryOptions internal constructor(val isCashOnDeliverySelected: Boolean,
                                                val cashOnDeliveryText: String,
                                                val cashOnDeliveryIconUrl: String?)
