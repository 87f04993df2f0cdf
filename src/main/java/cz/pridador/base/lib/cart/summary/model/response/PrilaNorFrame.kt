/*
 * Pairs an interval text with a nullable list of TimeSlot values.
 */
package cz.pridador.base.lib.cart.summary.model.response

import kotlinx.serialization.Serializable

@Serializable
class PrilaNorFrame(
    val intervalText: String?,
    val timeSlots: List<TimeSlot>?,
)
