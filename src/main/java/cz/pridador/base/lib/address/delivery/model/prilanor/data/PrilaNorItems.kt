/*
 * Groups the delivery-hours actions with the time frames and price state into one immutable value.
 */
package cz.pridador.base.lib.address.delivery.model.prilanor.data

data class PrilaNorItems(
    val actions: DeliveryHoursActions,
    val timeFrames: List<DeliveryTimeFrame>,
    val virtualTimeFrame: VirtualTimeFrame?,
    val continueEnabled: Boolean,
    val finalPrice: String?,
    val isFinalPriceFree: Boolean
)
