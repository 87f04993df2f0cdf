package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Search order model as received from backend.
 * */
@Serializable
public data class SearchOrder(
    val orderName: String,
    val orderId: String,
    val status: String,
    val orderStatusDescription: TextToBeFormatted?,
    val phase: Int,
    val created: String,
    val totalPrice: String,
    val documents: List<Document>,
    val items: List<OrderItem>,
    val onOrderDetailClick: AppAction
)
