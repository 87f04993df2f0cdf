/*
 * Builds a display order from a response order, turning its timestamp into local time and its
 * items into image URLs.
 */
package cz.pridador.base.lib.order.complaint.guide.model.order.data

import cz.pridador.base.lib.order.complaint.guide.model.order.response.Order as OrderResponse
import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

data class Order(
    val orderNumber: String,
    val serialNumber: String?,
    val createdDate: LocalDateTime,
    val description: String?,
    val itemsImages: List<String>,
    val isEnabled: Boolean,
    val onActionClick: AppAction
) {
    /**
     * Instant.parse expects ISO-8601 instant text and throws on anything else; the device's
     * current zone sets the wall time, so a UTC time near midnight may land on another local day.
     */
    constructor(response: OrderResponse) : this(
        orderNumber = response.orderNumber,
        serialNumber = response.serialNumber,
        createdDate = Instant.parse(response.createdDate)
            .toLocalDateTime(TimeZone.currentSystemDefault()),
        description = response.description,
        itemsImages = response.items.map { it.imageUrl },
        isEnabled = response.isEnabled,
        onActionClick = response.onActionClick.toAppAction()
    )
}
