/*
 * Copies the four reservation info response fields one to one into a domain value, with no
 * conversion, defaults or null handling.
 */
package cz.pridador.base.lib.delivery.personal.model.data.place

data class ReservationInfo(
    val periodToPickup: String,
    val pickupTime: String,
    val extensionWarning: String,
    val limitedTimeToPickup: Boolean,
) {
    constructor(response: cz.pridador.base.lib.delivery.personal.model.response.ReservationInfo) : this(
        periodToPickup = response.periodToPickup,
        pickupTime = response.pickupTime,
        extensionWarning = response.extensionWarning,
        limitedTimeToPickup = response.limitedTimeToPickup,
    )
}
