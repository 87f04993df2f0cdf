/*
 * Groups active orders under an optional name, decoded with kotlinx.serialization; the group name
 * may be null.
 */
package cz.pridador.base.api.order.api.model.response.orders

import cz.pridador.base.api.order.api.model.response.ActiveOrder
import kotlinx.serialization.Serializable

@Serializable
data class ActiveOrderGroup (
    val groupName: String?,
    val orders: List<ActiveOrder>,
)
