/*
 * Serializable request naming a product to remove; both fields are required when decoding.
 */
package cz.pridador.base.shoppinglist.model.request

import kotlinx.serialization.Serializable

@Serializable
data class DeleteProduct(
    val id: Long,
    val productId: Int
)
