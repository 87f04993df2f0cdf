package cz.pridador.base.shoppinglist.model.request

import kotlinx.serialization.Serializable

/**
 * Serialized request body of moveCommodityToList: the product leaves [fromListId] and lands in
 * [toListId] in one request.
 */
@Serializable
data class MoveProduct(
    val productId: Int,
    val fromListId: Long,
    val toListId: Long
)
