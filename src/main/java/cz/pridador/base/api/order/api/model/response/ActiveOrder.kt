/*
 * Kotlinx-serializable response model of an order with its parts, ID, name and creation value,
 * exposing its descriptor through SelfEntity.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * The created value stays a plain string and is not parsed here.
 */
@Serializable
data class ActiveOrder(
    override val self: Descriptor,
    val parts: List<ActiveOrderPart>,
    val orderId: String,
    val orderName: String,
    val created: String,
) : SelfEntity
