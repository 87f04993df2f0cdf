package cz.pridador.base.lib.order.complaint.guide.model.order.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * One order of the complaint guide's order list as the API sends it; createdDate is an ISO-8601
 * instant, and only the image of each item is read.
 */
@Serializable
data class Order(
    val orderNumber: String,
    val serialNumber: String?,
    val createdDate: String,
    val description: String?,
    val items: List<Item>,
    val isEnabled: Boolean,
    val onActionClick: AppAction,
) {
    /** One item of the order. */
    @Serializable
    data class Item(val imageUrl: String)
}
