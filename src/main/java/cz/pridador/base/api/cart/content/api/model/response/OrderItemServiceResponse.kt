package cz.pridador.base.api.cart.content.api.model.response

import kotlinx.serialization.Serializable

/**
 * One service of a cart item's service group. A missing "checked" is false; the other nullable
 * keys may be absent.
 */
@Serializable
data class OrderItemServiceResponse(
    val accessoryId: Int,
    val count: Long,
    val orderitemid: Int? = null,
    val name: String? = null,
    val price: String? = null,
    val shortMobileName: String? = null,
    val groupArticleUrl: String? = null,
    val checked: Boolean = false,
    val pricePerItem: String? = null,
    val code: String? = null,
    val gaPrice: Float,
)
