/*
 * Decodes a response that wraps an optional order item id, where both data and orderItemId may be
 * null.
 */
package cz.pridador.base.api.cart.content.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class OrderItemIdResponse(
    val data: Data?,
) {
    @Serializable
    class Data(
        val orderItemId: Int?,
    )
}
