/*
 * Gathers delivery-time data in one value: weekday names, lists of days, frames, slots and express
 * slots, an optional date, courier and price texts, and whether whole-day slots are hidden.
 */
package cz.pridador.eshop.delivery.time.model.prilanor.data

import java.time.DayOfWeek
import kotlinx.datetime.LocalDate

data class PrilaNorItems(
    val dayNames: List<DayOfWeek>,
    val days: List<DeliveryTimeFrame>?,
    val hours: List<PrilaNorFrame>?,
    val slots: List<DeliveryTimeSlot>?,
    val expressSlots: List<DeliveryTimeSlot>?,
    val date: LocalDate?,
    val courierInfo: String?,
    val courierIconUrl: String?,
    val deliveryInfoText: String?,
    val deliveryTime: String?,
    val price: String?,
    val isWholeDaySlotsHidden: Boolean
)
