/*
 * Serializable model of one delivery time slot, with its interval text, price text and courier
 * details.
 */
package cz.pridador.base.lib.deliverypayment.model.response.time

import kotlinx.serialization.Serializable

@Serializable
data class TimeSlot(
    val id: Int,
    val intervalText: String?,
    val price: String?,
    val isFree: Boolean,
    val timeSlotType: Int,
    val courierInfo: String?,
    val courierIconUrl: String?,
)
