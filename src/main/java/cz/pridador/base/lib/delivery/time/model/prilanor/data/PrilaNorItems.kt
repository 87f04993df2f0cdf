/*
 * Plain value holder for day, hour, regular and express slot groups, an optional date, and
 * courier, price and timing text; only dayNames and isWholeDaySlotsHidden are non-null.
 */
package cz.pridador.base.lib.delivery.time.model.prilanor.data

import datetime.DateTimeValue
import slots.SlotGroup

data class PrilaNorItems(
    val dayNames: List<String>,
    val days: SlotGroup?,
    val hours: SlotGroup?,
    val slots: SlotGroup?,
    val expressSlots: SlotGroup?,
    val date: DateTimeValue?,
    val courierInfo: String?,
    val courierIconUrl: String?,
    val deliveryInfoText: String?,
    val deliveryTime: String?,
    val price: String?,
    val isWholeDaySlotsHidden: Boolean
)
