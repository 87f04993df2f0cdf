/*
 * Serializable pickup details; no field has a default, so decoding fails when any is missing.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import kotlinx.serialization.Serializable

@Serializable
class ReservationInfo(
    val periodToPickup: String,
    val pickupTime: String,
    val extensionWarning: String,
    val limitedTimeToPickup: Boolean,
)
